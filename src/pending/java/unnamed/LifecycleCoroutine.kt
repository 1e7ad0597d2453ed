package unnamed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

suspend fun lifecycleLoop(lifecycleOwner: SubscriptionPolicy, collector: SuspendAction, delayTime: Int) {
    if (delayTime > 0) {
        collector.update(SharingCommand.START)
    } else {
        // Yields once before emitting STOP.
        delay(0L)
        collector.update(SharingCommand.STOP)
        // Waits effectively forever, so the reset signal only follows if this wait ends early.
        delay(Long.MAX_VALUE)
        collector.update(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
