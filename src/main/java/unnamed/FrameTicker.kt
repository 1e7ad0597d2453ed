/*
 * Publishes into channel how many 14 ms intervals have passed since the first frame after enabled
 * became true, restarting each time enabled changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.MutableState

@Composable
internal fun FrameTicker(enabled: Boolean, channel: MutableState<Long>) {
    LaunchedEffect(enabled) {
        if (!enabled) return@LaunchedEffect
        var startedAtNanos = 0L
        // 14 ms between ticks, in nanoseconds
        val frameIntervalNanos = 14_000_000L
        // The first frame time is the baseline, so the count starts at 0, and a frame 30 ms later
        // gives 2.
        startedAtNanos = withFrameNanos { it }
        while (true) {
            withFrameNanos { now ->
                channel.value = (now - startedAtNanos) / frameIntervalNanos
            }
        }
    }
}
