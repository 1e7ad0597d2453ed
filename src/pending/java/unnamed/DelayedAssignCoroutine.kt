/*
 * Waits PressTiming.tapDelay, emits holder on worker, then stores it in state: mode 0 sets
 * activeHolder, any other mode sets pendingHolder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource

class DelayedAssignCoroutine(
    private val worker: MutableInteractionSource,
    private val holder: FlowCollectorSource,
    private val state: StateSetter,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, neither the emit nor the assignment
        // happens.
        kotlinx.coroutines.delay(PressTiming.tapDelay)
        worker.emit(holder)

        if (mode == 0) {
            state.activeHolder = holder
        } else {
            state.pendingHolder = holder
        }
    }
}
