// BitmapPainterNode: the painter of a BitmapPathLayout's bitmap form: its bitmap drawn at the given alpha and filter quality.
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

class BitmapPainterNode(val layout: BitmapPathLayout, val alpha: Float, filterQuality: Int) : Painter() {
    private val painter = BitmapPainter(layout.getBitmap().asImageBitmap(), filterQuality = when (filterQuality) { 0 -> FilterQuality.None; 1 -> FilterQuality.Low; 3 -> FilterQuality.High; else -> FilterQuality.Medium })

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        with(painter) { draw(size, alpha) }
    }
}
