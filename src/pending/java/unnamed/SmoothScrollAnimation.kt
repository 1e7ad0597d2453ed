/*
 * Moves a scroll toward the position in offsetState, keeping the animated current value in the
 * AnimationState held by valueState. Each pass does one of two things: it hands a small or
 * immediate remaining distance to the DragController at once, or it hands over one threshold-sized
 * step and animates the rest with a linear tween. runningFlag is reset at each pass, and another
 * pass runs only if it is true again afterwards.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class SmoothScrollAnimation(
    private val offsetState: FloatValue,
    private val valueState: MutableState<Any?>,
    private val targetState: MutableState<Any?>,
    private val threshold: Float,
    private val controller: DragController,
    private val stepSize: Float,
    private val spec: CasUtil
) {
    suspend fun run(scope: ScrollReceiver) {
        val runningFlag = BooleanFlag(0)
        runningFlag.value = true
        while (runningFlag.value) {
            runningFlag.value = false
            // Distance still to cover, as the target minus the animated value; its sign gives the
            // direction.
            val graphDragDelta = offsetState.value - ((valueState.value as AnimationState<Float, AnimationVector1D>).value as Number).toFloat()
            val activeGraphIndex = (targetState.value as ZeroMarker).immediate
            if (activeGraphIndex || Math.abs(graphDragDelta) < threshold) {
                controller.dispatchDelta(scope, graphDragDelta)
                // The whole move is applied in one go, and settle's result decides whether the
                // loop runs again.
                runningFlag.value = DragController.settle(controller, targetState, offsetState, spec, valueState, 50L)
            } else {
                // Move by at most the threshold at once, then animate the remaining distance
                val signum = Math.signum(graphDragDelta)
                val onDragLimitExceeded = signum * threshold
                controller.dispatchDelta(scope, onDragLimitExceeded)
                val fVar = valueState.value as AnimationState<Float, AnimationVector1D>
                val next = (fVar.value as Number).toFloat() + onDragLimitExceeded
                valueState.value = fVar.copy(value = next)
                val fVarTwo = valueState.value as AnimationState<Float, AnimationVector1D>
                // With threshold 20, stepSize 2, target 200 and current 100, a step of 20 is
                // dispatched and the value becomes 120. The remaining 80 then gives 80 / 2 = 40 ms
                // of tween, and a remainder of 300 would give 150, capped at 100.
                val abs2 = (Math.abs(offsetState.value - (fVarTwo.value as Number).toFloat()) / stepSize)
                val lastSelect = abs2.roundToInt()
                val end = if (lastSelect > 100) 100 else lastSelect
                val fValue = valueState.value as AnimationState<Float, AnimationVector1D>
                val num = offsetState.value
                val stepCheck = StepCheck(controller, targetState, offsetState, spec, runningFlag, 8)
                val fVarThree = FloatValue()
                fVarThree.value = (fValue.value as Number).toFloat()
                fValue.animateTo(
                    num,
                    tween(durationMillis = end, easing = LinearEasing),
                    true,
                    FrameCallback(fVarThree, controller, scope, stepCheck, 12)
                )
                // If the frame callbacks left the flag false, settle is still called, with 50
                // minus the tween duration.
                if (!runningFlag.value) {
                    runningFlag.value = DragController.settle(controller, targetState, offsetState, spec, valueState, 50L - end)
                }
            }
        }
    }
}
