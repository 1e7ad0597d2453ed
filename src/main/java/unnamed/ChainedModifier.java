/*
 * Contract for chaining by coroutine context key, combining with another chain, extracting a keyed
 * element, and folding with a seed value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ChainedModifier {
    ChainedModifier then(kotlin.coroutines.CoroutineContext.Key p);

    ChainedModifier combineWith(ChainedModifier p);

    kotlin.coroutines.CoroutineContext.Element toElement(kotlin.coroutines.CoroutineContext.Key p);

    Object foldIn(Function2 function2, Object obj);
}
