/*
 * Suspend helpers driven by time: a countdown polled every 250 ms against elapsed realtime, a
 * delay that resumes a pending continuation with a failure, and frame-clock loops.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import android.os.SystemClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

suspend fun countdownTick(
    vsHost: CountdownHost,
    targetTimeElapsed: Long,
) {
    var secondsRemaining: Int
    do {
        val millisRemaining = targetTimeElapsed - SystemClock.elapsedRealtime()
        // Rounds up so that partial seconds still count: 1001 ms gives 2 and 0 ms gives 0, while
        // negative remainders clamp to 0.
        secondsRemaining = ((millisRemaining + 999) / 1000).coerceAtLeast(0L).toInt()
        vsHost.secondsLeft.currentValue = secondsRemaining
        if (vsHost.secondsLeft.currentValue > 0) {
            delay(250L)
        }
    } while (vsHost.secondsLeft.currentValue > 0)
}

suspend fun forwardFling(socket: FlingRelay, velocity: Long) {
    socket.connection.postFling(velocity)
}

suspend fun scheduleFailure(affinity: CoroutineScopeLike, target: Long) {
    // Together the two delays wait exactly target milliseconds.
    delay(target - 8L)
    delay(8L)
    // Nothing is resumed when no continuation is present.
    affinity.continuation?.resume(Failure3(DelayExpiredException(target)))
}

suspend fun countdownFrames(totalSize: MutableLongState) {
    // The first frame's time is the fixed start for every later frame.
    val start = (coroutineContext.monotonicFrameClock.withFrameNanos(ResultTransformer(6)) as Number).toLong()
    while (true) {
        coroutineContext.monotonicFrameClock.withFrameNanos(FrameElapsedUpdater(start, totalSize))
    }
}
