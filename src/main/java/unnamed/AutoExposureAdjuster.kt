/*
 * Decides on each request whether the exposure animation goes on or falls back. When the scale or
 * the request clears its threshold, all held state goes to settleExposure; otherwise the scale
 * animates back to zero.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.State

class AutoExposureAdjuster(
    private val exposureScale: Animatable<Float, *>,
    private val analysisWidth: Float,
    private val state: MutableIntState,
    private val scope: CoroutineScope,
    private val onAnalyze: State<*>,
    private val autoExposure: Boolean,
    private val isCapturing: State<*>
) {
    suspend fun run(request: Float) {
        // The scale threshold is a quarter of the int state. With state 8 the threshold is 2, so a
        // scale of 1.5 and a request no larger than analysisWidth take the reset branch.
        val readyToAnimate = exposureScale.value > state.intValue * 0.25f || request > analysisWidth
        if (readyToAnimate) {
            settleExposure(scope, onAnalyze, autoExposure, exposureScale, state, isCapturing)
        } else {
            val reset = 0f
            // The tween duration is in milliseconds, so the reset to zero takes 240 ms.
            val duration = androidx.compose.animation.core.tween<Float>(240, easing = exposureEasing)
            exposureScale.animateTo(reset, duration)
        }
    }
}
