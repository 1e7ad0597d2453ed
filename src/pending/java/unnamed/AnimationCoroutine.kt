/*
 * Runs one animation step on PayViewState, chosen by index; indices outside 0 to 6 do nothing.
 */
package unnamed

/** Animation steps, selected by index. */
internal suspend fun PayViewState.runAnimation(index: Int) {
    when (index) {
        0 -> {
            // Snapping to peakValue first makes the spring start from the peak, and the block
            // given to animateTo calls next() on each frame.
            zoomAnimated.snapTo(peakValue.value)
            zoomAnimated.animateTo(0f, bounceSpring) { next() }
        }

        1 -> {
            offsetAnimated.animateTo(1f, alphaSpring)
        }

        2 -> {
            scaleAnimated.animateTo(1.3928572f, offsetSpring)
        }

        3 -> {
            alphaAnimated.animateTo(1.3928572f, widthSpring)
        }

        4 -> {
            offsetAnimated.animateTo(0f, alphaSpring)
        }

        5 -> {
            scaleAnimated.animateTo(1f, offsetSpring)
        }

        6 -> {
            alphaAnimated.animateTo(1f, widthSpring)
        }
    }
}

internal suspend fun PayViewState.retarget(index: Int) {
    // Once settled is true, the target is left unchanged.
    if (!settled) setTarget(index)
}
