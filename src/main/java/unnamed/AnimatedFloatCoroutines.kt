// AnimatedFloatCoroutines: the jobs AnimatedFloatController launches, in their plainest form (the value sprung from one place to the
// target, mirrored into currentValue; the stretch, scale and alpha, and offset brought back to rest), its drag input (ControllerLambda:
// the finger holds the value, LambdaDispatcher 7 follows each move, the release snaps to the nearest whole value), and the velocity
// tracker's calls the Java lines make (VelocityEstimator).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
private fun Animatable<*, *>.floats() = this as Animatable<Float, AnimationVector1D>

@Suppress("UNCHECKED_CAST")
private fun Any.floatSpec() = this as AnimationSpec<Float>

class AnimateToCoroutine(
    private val controller: AnimatedFloatController,
    private val from: Float,
    private val to: Float,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = controller.valueAnimated.floats()
        value.snapTo(from)
        value.animateTo(to, controller.widthSpring.floatSpec()) { controller.currentValue.floatValue = this.value }
        controller.currentValue.floatValue = to
    }
}

class TargetCoroutine(private val controller: AnimatedFloatController, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.zoomAnimated.floats().animateTo(0f, controller.bounceSpring.floatSpec())
    }
}

class ScaleCoroutine(private val controller: AnimatedFloatController, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.scaleAnimated.floats().animateTo(1f, controller.scaleSpring.floatSpec())
        controller.alphaAnimated.floats().animateTo(1f, controller.alphaSpring.floatSpec())
    }
}

class IndexedCoroutine(private val controller: AnimatedFloatController, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.offsetAnimated.floats().animateTo(0f, controller.offsetSpring.floatSpec())
    }
}

class ControllerLambda(private val kind: Int, private val controller: AnimatedFloatController) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    override suspend fun PointerInputScope.invoke() {
        val release = { controller.setTarget(controller.currentValue.floatValue.roundToInt().toFloat()) }
        detectDragGestures(
            onDragStart = { controller.settled = true },
            onDragEnd = release,
            onDragCancel = release,
            onDrag = LambdaDispatcher(7, controller, this) as (PointerInputChange, Offset) -> Unit,
        )
    }
}

object VelocityEstimator {
    @JvmStatic
    fun addSample(tracker: VelocityTracker, timeMillis: Long, packedPosition: Long) {
        tracker.addPosition(timeMillis, Offset(Float.fromBits((packedPosition shr 32).toInt()), Float.fromBits(packedPosition.toInt())))
    }

    @JvmStatic
    fun calculate(tracker: VelocityTracker, packedMaximum: Long): Long {
        val velocity = tracker.calculateVelocity(Velocity(Float.fromBits((packedMaximum shr 32).toInt()), Float.fromBits(packedMaximum.toInt())))
        return (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
