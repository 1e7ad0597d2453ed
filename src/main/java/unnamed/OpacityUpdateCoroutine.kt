/*
 * Animates an opacity value from wherever it currently is by a step that shrinks when the block is
 * active.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * 在当前值的基础上推进动画值；激活时步长缩小为 0.3 倍。
 */
suspend fun updateOpacity(alpha: Animatable<Float, AnimationVector1D>, time: Float, activeBlock: Boolean) {
    val current = alpha.value
    // E.g. time 1, current 0.5: active targets 0.8, inactive targets 1.5.
    val factor = if (activeBlock) 0.3f else 1f
    alpha.animateTo(time * factor + current)
}
