/*
 * Two suspend routines drive Compose animation state. One forwards frame timing to a session until
 * cancelled. The other switches profile mode, picks a slide direction from tab order and moves
 * depth to 1.
 */
package unnamed

import androidx.compose.animation.core.tween
import android.animation.ValueAnimator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

suspend fun AnimatedStateCoroutine(
    enabled: Boolean,
    animated: Boolean,
    pendingFlow: ImmersiveSession,
    x: MutableState<Session?>,
    y: MutableState<Session?>
) {
    // areAnimatorsEnabled is false when the system animator duration scale is zero.
    if (!enabled || animated || !ValueAnimator.areAnimatorsEnabled()) {
        return
    }
    val startTime = withFrameNanos { it }
    var lastFrame = startTime
    // 每帧推进一次，直到协程被取消
    while (true) {
        // Each frame passes elapsed time since the first frame and the delta since the previous
        // one; the first delta is measured from the start frame.
        withFrameNanos { frameTime ->
            pendingFlow.onFrame(frameTime - startTime, frameTime - lastFrame, x, y)
            lastFrame = frameTime
        }
    }
}

suspend fun AnimatedStateCoroutine(
    to: ProfileMode,
    animated: Boolean,
    enabled: Boolean,
    depth: Animatable<Float, AnimationVector1D>,
    graphFlow: MutableFloatState,
    v: MutableState<ProfileMode?>,
    x: MutableState<ProfileMode?>
) {
    if (x.value == to) {
        return
    }
    val current = x.value
    // 地图水印与空白共用同一个标签位置
    val indexOf = modeTabs.indexOfFirst {
        it.first == (if (to == ProfileMode.MapWatermark) ProfileMode.Empty else to)
    }
    val indexOf2 = modeTabs.indexOfFirst {
        it.first == (if (current == ProfileMode.MapWatermark) ProfileMode.Empty else current)
    }
    // The direction is -1 when the target tab lies before the current one, otherwise 1; for
    // example, target index 0 and current index 2 give -1. An unmatched target yields -1 from
    // indexOfFirst.
    graphFlow.floatValue = if (indexOf < indexOf2) {
        -1f
    } else {
        1f
    }
    // v holds the previous mode only during an animated transition.
    v.value = if (animated && !enabled) {
        x.value
    } else {
        null
    }
    x.value = to
    try {
        if (!animated || enabled) {
            depth.snapTo(1f)
        } else {
            depth.snapTo(0f)
            // Runs 0 to 1 over 240 ms with no delay.
            depth.animateTo(1f, tween(240, 0, sj.a))
        }
    } finally {
        // Clears v even if the animation is cancelled.
        v.value = null
    }
}
