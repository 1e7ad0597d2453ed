// GestureModifiers: tap detection on a modifier, the tap position handed to the given callback.
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

object GestureModifiers {
    @JvmStatic
    fun pointerInput(modifier: Modifier, onTap: Function1<Offset, Unit>): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures(onTap = onTap) }
}
