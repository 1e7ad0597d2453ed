package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A chain of modifier elements that can be folded over.
 */
public interface ChainedModifier {
    ChainedModifier then(ElementKey p);

    ChainedModifier combineWith(ChainedModifier p);

    ElementNode toElement(ElementKey p);

    Object foldIn(Function2 function2, Object obj);
}
