/*
 * Runs a zoom animation and feeds each remaining value to the state. Afterwards it either snaps
 * away a tiny leftover offset or reports the offset, and it returns the animation's final zoom.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

class ZoomRestorer(
    private val source: ResizeAnimation,
    private val state: ZoomState
) : ZoomHandler {
    override suspend fun applyZoom(
        desiredRatio: ZoomScope,
        durationSeconds: Float
    ): Float {
        val finalZoom = source.animateSuspend(desiredRatio, durationSeconds) { remaining: Float ->
            state.onRemainingUpdated(desiredRatio, remaining)
        }
        // A leftover offset this small is snapped back to the current index.
        if (state.offsetFraction != 0f && abs(state.offsetFraction) < 0.001) {
            // The index is read before any scroll is stopped.
            val index = state.currentIndex
            if (state.scrollable.isScrolling) {
                // stopScroll is launched in the layout scope and not awaited, so restoreZoom runs
                // without waiting for it.
                state.layoutHolder.value.coroutineScope.launch { state.stopScroll() }
            }
            state.restoreZoom(index, 0f, false)
        } else {
            reportZoomOffset(state.offsetFraction)
        }
        return finalZoom
    }
}
