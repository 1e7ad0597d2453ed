// Adapter: the decompiled code's `ColorBrush(color)`, a solid brush of a packed colour (foundation's SolidColor, which Java cannot construct).
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object ColorBrush {
    @JvmStatic fun of(color: Long): Brush = SolidColor(Color(color.toULong()))
}
