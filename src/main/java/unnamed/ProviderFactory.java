/*
 * A Flow that also offers create, which takes a coroutine context, a buffer capacity and a
 * BufferOverflow policy and returns a Flow.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public interface ProviderFactory extends Flow {
    Flow create(CoroutineContext modifier, int capacity, BufferOverflow config);
}
