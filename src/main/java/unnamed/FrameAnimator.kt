/*
 * Turns a press or horizontal drag on a Compose pointer area into values inside range, passed to
 * the callback held in valueState. After the first down it watches that pointer. A release before
 * any horizontal move sets the value from the down x. A move past touch slop that is more
 * horizontal than vertical sets the value from the current x and then hands the rest of the
 * gesture to drag with an ActionDispatcher3 listener. A mostly vertical move ends handling without
 * setting a value.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

internal class FrameAnimator(
    private val range: ClosedFloatingPointRange<Float>,
    private val valueState: MutableState<(Float) -> Unit>,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val scope = this
        val firstChange = awaitFirstDown()
        var triggerFire = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val active = event.changes.find { p -> p.id == firstChange.id }
            if (active != null) {
                if (!active.pressed) {
                    if (!triggerFire) {
                        applyProgress(
                            scope,
                            range,
                            valueState,
                            Float.fromBits((firstChange.position.packedValue shr 32).toInt()),
                        )
                    }
                } else {
                    val delta = Geometry2.minus(active.position.packedValue, firstChange.position.packedValue)
                    // Still inside the touch slop: wait for the next event.
                    if (!(Offset(delta).getDistance() > scope.viewConfiguration.touchSlop)) continue
                    // Packed offsets keep x in the high 32 bits and y in the low 32 bits, so ties
                    // and mostly vertical moves are left unconsumed for other handlers.
                    val absX = Math.abs(Float.fromBits((delta shr 32).toInt()))
                    val absY = Math.abs(Float.fromBits((delta and 0xFFFFFFFFL).toInt()))
                    if (!(absX <= absY)) {
                        applyProgress(
                            scope,
                            range,
                            valueState,
                            Float.fromBits((active.position.packedValue shr 32).toInt()),
                        )
                        active.consume()
                        triggerFire = true
                    }
                }
            }
            if (triggerFire) {
                val id = firstChange.id
                val listener = ActionDispatcher3(scope, range, valueState, 10)
                @Suppress("UNCHECKED_CAST")
                drag(id, listener as (PointerInputChange) -> Unit)
            }
            // The loop repeats only through the slop check above; every other outcome, including
            // the pointer being absent from the event, ends here.
            break
        }
    }

    companion object {
        @JvmStatic
        fun applyProgress(
            scope: AwaitPointerEventScope,
            range: ClosedFloatingPointRange<Float>,
            valueState: MutableState<(Float) -> Unit>,
            value: Float,
        ) {
            val a = range.start
            val b = scope.size.width.toFloat()
            // Widths under 1 px count as 1 so there is no division by zero. For example, with
            // range 0..10, width 200 and x 50, the fraction is 0.25 and the callback receives 2.5,
            // while an x beyond either edge clamps to 0 or 10.
            val w = (value / (if (b < 1f) 1f else b)).coerceIn(0f, 1f)
            valueState.value(a + (range.endInclusive - a) * w)
        }
    }
}
