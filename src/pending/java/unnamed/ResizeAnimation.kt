/*
 * A fling handler that animates a fling on the frame clock and returns a float read from the
 * animation's final state. fling goes through animateSuspend, which runs animateInternal and
 * converts its FlingResult. animateTowards picks a decay-based or spec-based animation for a given
 * offset. Equality and hashing both use the spec, density and scroller.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import kotlinx.coroutines.withContext
import androidx.compose.runtime.ProduceStateScope

class ResizeAnimation(
    val scroller: SnapLayoutInfoProvider,
    val density: WatermarkSource,
    val animationSpec: AnimationSpec<Float>,
) : FlingHandler {

    /**
     * animateInternal runs its FlingBlock in this context.
     */
    val context = TimingUtils.frameClock

    override suspend fun fling(scope: ScrollTarget, velocity: Float): Float {
        // The velocity is passed on as the delta, together with the default ticker transform.
        return animateSuspend(scope, velocity, TransformDefaults.defaultTicker)
    }

    suspend fun animateInternal(
        fv: ProduceStateScope,
        delta: Float,
        bounceAnimation: Transform,
    ): FlingResult {
        val result: FlingResult = withContext(
            context, FlingBlock(this, delta, bounceAnimation, fv, null),
        )
        // The transform is reset to 0 once the block has returned.
        bounceAnimation.update(0f)
        return result
    }

    suspend fun animateSuspend(fv: ProduceStateScope, delta: Float, context: Transform): Float {
        val end = animateInternal(fv, delta, context)
        val first = end.offset
        val second = end.state
        // A zero offset in the result returns 0 without reading the state. Otherwise the state's
        // current value is converted to Float.
        return if (first != 0f) {
            (second.current() as Number).toFloat()
        } else
            0f
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ResizeAnimation) return false

        // Spec and density use equals, but the scroller must be the same instance; hashCode
        // combines the same three fields.
        return other.animationSpec == animationSpec &&
                other.density == density &&
                other.scroller === scroller
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result *= 31
        result += density.hashCode()
        result *= 31
        result += scroller.hashCode()
        return result
    }

    companion object {
        @JvmStatic
        suspend fun animateTowards(
            owner: ResizeAnimation,
            fv: ProduceStateScope,
            offset: Float,
            velocity: Float,
            listener: OffsetListener,
        ): Any? {
            // A zero offset or a zero velocity skips any animation and returns a state built
            // straight from the inputs.
            if (Math.abs(offset) == 0f || Math.abs(velocity) == 0f) {
                return Animations.createState(offset, velocity, 28)
            }
            val density = owner.density
            // Pick the animation by comparing the projected distance with the offset.
            val projected = DecayCalculator(density.spec).targetValue(AnimationVector1D(0f), AnimationVector1D(velocity)).value
            // Example: if the decay projects 300 against an offset of 200, the density-based
            // animation is used. With an offset of 400, the owner's animationSpec is used instead.
            val animationFlow = if (Math.abs(projected) >= Math.abs(offset)) {
                BoundedListIterator(14, density)
            } else {
                ReadOnlyList(22, owner.animationSpec)
            }
            return animationFlow.animate(fv, offset, velocity, listener).state
        }
    }
}
