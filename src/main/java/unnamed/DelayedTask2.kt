/*
 * Moves an Offset animatable to an Offset built from config.delay, either jumping there at once or
 * animating with the configured spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

class DelayedTask2(
    private val animatedValue: Animatable<Offset, AnimationVector2D>,
    private val config: TaskConfig,
    private val mode: Int
) {

    suspend operator fun invoke() {
        // Mode 0 snaps with no animation; every other mode value animates using
        // config.animationSpec.
        when (mode) {
            0 -> animatedValue.snapTo(Offset(config.delay))
            else -> animatedValue.animateTo(
                targetValue = Offset(config.delay),
                animationSpec = config.animationSpec,
            )
        }
    }
}
