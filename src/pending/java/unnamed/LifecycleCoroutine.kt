package unnamed
import kotlinx.coroutines.delay

suspend fun lifecycleLoop(lifecycleOwner: SubscriptionPolicy, collector: SuspendAction, delayTime: Int) {
    if (delayTime > 0) {
        collector.update(SharingSignal.START)
    } else {
        // Yields once before emitting STOP.
        delay(0L)
        collector.update(SharingSignal.STOP)
        // Waits effectively forever, so the reset signal only follows if this wait ends early.
        delay(Long.MAX_VALUE)
        collector.update(SharingSignal.STOP_AND_RESET_REPLAY_CACHE)
    }
}
