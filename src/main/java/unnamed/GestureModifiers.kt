// GestureModifiers: tap detection on a modifier, the tap position handed to the given callback; a clamp and a pointer scope's size.
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object GestureModifiers {
    @JvmStatic
    fun clamp(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** The pointer scope's size, width in the high 32 bits and height in the low (GestureDetector 1). */
    @JvmStatic
    fun size(scope: PointerInputScope): Long = (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)

    @JvmStatic
    fun pointerInput(modifier: Modifier, onTap: Function1<Offset, Unit>): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures(onTap = onTap) }
}
