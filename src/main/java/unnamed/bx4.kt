// Adapter: the decompiled code's `bx4` Brush helpers (a gradient from a colour list).
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object bx4 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(colors: List<*>): Brush = Brush.linearGradient(colors as List<Color>)
}
