/*
 * Emits sharing commands to a collector: START when delayTime is positive, otherwise STOP after a
 * zero-length delay, then a maximal delay before the reset command.
 */
package unnamed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

suspend fun lifecycleLoop(lifecycleOwner: SharingStarted, collector: FlowCollector<SharingCommand>, delayTime: Int) {
    if (delayTime > 0) {
        collector.emit(SharingCommand.START)
    } else {
        delay(0L)
        collector.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
