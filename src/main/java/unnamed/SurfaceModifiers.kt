// SurfaceModifiers: a full-screen page surface that takes the touches falling on it, so none reach the page below.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

object SurfaceModifiers {
    @JvmField
    val defaultStyle: Modifier = Modifier.pointerInput(Unit) {}

    @JvmStatic
    fun withStyle(modifier: Modifier, style: Modifier): Modifier = modifier.then(style)
}
