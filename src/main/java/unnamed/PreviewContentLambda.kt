package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Draw block of LocationPickerContent's preview box (kind 11): the photo fitted in the box, the map card in its lower right corner at the map's size. */
class PreviewContentLambda(
    @JvmField val card: CardState2,
    @JvmField val photo: Bitmap?,
    @JvmField val output: OutputBuffer?,
    @JvmField val zoomLevel: MutableFloatState,
    @JvmField val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        if (width <= 0f || height <= 0f) return
        val photo = photo
        if (photo != null && photo.width > 0 && photo.height > 0) {
            val scale = minOf(width / photo.width, height / photo.height)
            val w = (photo.width * scale).toInt()
            val h = (photo.height * scale).toInt()
            scope.drawImage(photo.asImageBitmap(), dstOffset = IntOffset(((width - w) / 2).toInt(), ((height - h) / 2).toInt()), dstSize = IntSize(w, h))
        }
        val map = card.bitmap
        if (map.width > 0 && map.height > 0) {
            val w = (minOf(width, height) * zoomLevel.floatValue * 2f).toInt().coerceAtLeast(1)
            val h = (w.toFloat() * map.height / map.width).toInt().coerceAtLeast(1)
            scope.drawImage(map.asImageBitmap(), dstOffset = IntOffset((width - w).toInt(), (height - h).toInt()), dstSize = IntSize(w, h))
        }
    }
}
