// CanvasTemplate: renderCanvasTemplate, the static photo watermark drawn onto a copy of the photo with WatermarkRenderer.drawGlassWatermark.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.math.max
import kotlin.math.roundToInt

/** A new bitmap: [source] (scaled so its long side is at most [maxSide] when that is above 0) with the watermark of [item] drawn on it. */
fun renderCanvasTemplate(context: Context, item: PhotoItem, source: Bitmap, glass: GlassParams, intensity: Float, maxSide: Int, drawGlass: Boolean): Bitmap {
    val longSide = max(source.width, source.height)
    val scale = if (maxSide in 1 until longSide) maxSide.toFloat() / longSide else 1.0f
    val base = if (scale < 1.0f) Bitmap.createScaledBitmap(source, max(1, (source.width * scale).roundToInt()), max(1, (source.height * scale).roundToInt()), true) else source
    val output = base.copy(Bitmap.Config.ARGB_8888, true)
    // The glass blurs the photo under the bar, so it reads from the untouched base.
    try {
        WatermarkRenderer.drawGlassWatermark(Canvas(output), output.width, output.height, item, base, glass, intensity, drawGlass)
    } finally {
        if (base !== source) base.recycle()
    }
    return output
}

object WatermarkStyleEditor {
    /** How strongly the glass layers show: the glass highlight strength (0 to 2, 1 by default); a Live photo's still frame uses the same. */
    @JvmStatic
    fun glassOpacity(item: PhotoItem, glass: GlassParams): Float = if (glass.highlightStrength.isNaN()) 1.0f else glass.highlightStrength.coerceIn(0.0f, 2.0f)

    /** A layer's base alpha scaled by the opacity, kept in 0..255. */
    @JvmStatic
    fun scaledAlpha(opacity: Float, alpha: Int): Int = (alpha * opacity).roundToInt().coerceIn(0, 255)
}
