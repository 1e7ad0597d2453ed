/*
 * Contract for an object that exposes a CoroutineContext and accepts an arbitrary value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ProducerNode {
    CoroutineContext getNode();

    void setValue(Object obj);
}
