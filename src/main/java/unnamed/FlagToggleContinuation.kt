/*
 * When enabled is true, a suspend call sets the shared flow to the opposite of inverted; otherwise
 * the flow is left unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class FlagToggleContinuation(
    private val enabled: Boolean,
    private val worker: MutableStateFlow<Boolean>,
    private val inverted: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(result: Any?): Any? {
        if (enabled) {
            // With inverted false, this publishes true.
            worker.value = !inverted
        }
        return Unit
    }
}
