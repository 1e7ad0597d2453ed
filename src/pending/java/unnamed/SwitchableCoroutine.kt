package unnamed

internal suspend fun switchableCoroutine(
    mode: Int,
    target: Any,
    first: Float,
    second: Float,
) {
    when (mode) {
        // Mode 0 snaps to first before animating to second, so every run starts from the same
        // value.
        0 -> {
            val animator = target as FloatAnimator
            animator.animatable.snapTo(first)
            animator.animatable.animateTo(second, animationSpec = animator.animationSpec, block = { animator.onFrame() })
        }
        else -> {
            val state = target as PanZoomState
            // Both floats packed into one long: first in the high 32 bits, second in the low 32 bits.
            val offset = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
            panBy(state.transformableState, offset)
        }
    }
}
