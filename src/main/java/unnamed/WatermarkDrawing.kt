// WatermarkDrawing: the measures and texts of the static photo watermark bar that WatermarkRenderer.drawGlassWatermark draws (AppUtils.computeMetrics/layoutPosition results, text fitting, spacing, icon offset, the date/parameter/location lines).
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

/** The bar's size in pixels (AppUtils.computeMetrics): width, height, margin to the photo edge, title size, corner radius, inner padding, side text size, stroke width. */
class LayoutMetrics(
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val margin: Float,
    @JvmField val titleSize: Float,
    @JvmField val cornerRadius: Float,
    @JvmField val padding: Float,
    @JvmField val textSize: Float,
    @JvmField val strokeWidth: Float,
)

/** The bar's top-left corner (AppUtils.layoutPosition) and the shift that the offsets gave it. */
class PositionResult(@JvmField val x: Float, @JvmField val y: Float, @JvmField val shiftX: Float, @JvmField val shiftY: Float)

/** Gaps around the divider next to a right-hand icon: start (icon to divider), end (divider to side text). */
class SpacingPair(@JvmField val start: Float, @JvmField val end: Float)

/** primary: the line under the device name (parameters); secondary: the second line on the right (location). */
class TextLines(@JvmField val primary: String?, @JvmField val secondary: String?)

object WatermarkGeometry {
    /** Width of [text] in the bold face at [textSize]. */
    @JvmStatic
    fun textWidth(text: String, textSize: Float): Float {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = textSize
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        return paint.measureText(text)
    }

    /** Shrinks the paint's text size so that [text] fits in [maxWidth]. */
    @JvmStatic
    fun fitText(paint: Paint, text: String, maxWidth: Float) {
        val width = paint.measureText(text)
        if (width > maxWidth && width > 0.0f && maxWidth > 0.0f) {
            paint.textSize = paint.textSize * maxWidth / width
        }
    }

    /** Draws [logo] centred in [rect], keeping its aspect ratio. */
    @JvmStatic
    fun drawLogo(canvas: Canvas, logo: Bitmap, rect: RectF) {
        if (logo.isRecycled || logo.width <= 0 || logo.height <= 0) return
        val scale = min(rect.width() / logo.width, rect.height() / logo.height)
        val w = logo.width * scale
        val h = logo.height * scale
        val target = RectF(rect.centerX() - w / 2.0f, rect.centerY() - h / 2.0f, rect.centerX() + w / 2.0f, rect.centerY() + h / 2.0f)
        canvas.drawBitmap(logo, null, target, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
    }
}

object WatermarkSpacing {
    /** Icon-to-divider and divider-to-text gaps; without side text the icon keeps only [edge] from the bar's end. */
    @JvmStatic
    fun gaps(iconGap: Float, dividerGap: Float, gap: Float, edge: Float, hasSideText: Boolean): SpacingPair =
        if (hasSideText) SpacingPair(iconGap, dividerGap) else SpacingPair(edge, gap)

    /** Rounds to a whole pixel. */
    @JvmStatic
    fun snap(value: Float): Float = round(value)
}

object LogoOffsets {
    /** The icon's horizontal offset setting, -1 (left) to 1 (right); NaN is 0. */
    @JvmStatic
    fun amount(offset: Float): Float = if (offset.isNaN()) 0.0f else offset.coerceIn(-1.0f, 1.0f)

    /** The icon's shift in pixels: the offset times the half of the bar's free room (what the title, side text, icon and gaps leave). */
    @JvmStatic
    fun compute(
        offset: Float, logoLeft: Boolean, hasSideText: Boolean, width: Float, padding: Float, logoSize: Float, titleWidth: Float,
        sideBlock: Float, gap: Float, dividerWidth: Float, spacingEnd: Float, spacingStart: Float, logoGap: Float, titleGap: Float,
    ): Float {
        val gaps = if (logoLeft) logoGap + dividerWidth + gap else spacingStart + (if (hasSideText) dividerWidth + spacingEnd else 0.0f) + titleGap
        val room = max(0.0f, width - padding * 2.0f - sideBlock - titleWidth - logoSize - gaps)
        return amount(offset) * room / 2.0f
    }
}

object WatermarkText {
    /** The date line, when the settings show the date. */
    @JvmStatic
    fun dateLine(dateTime: String?, settings: ParameterSettings): String? =
        dateTime?.trim()?.takeIf { settings.showDate && it.isNotEmpty() }

    /** The parameter line (the photo's own, the custom text, or none) and the location line in the chosen form. */
    @JvmStatic
    fun infoLines(parameters: String?, location: String?, settings: ParameterSettings, detailedLocation: String?, coordinates: Pair<*, *>?): TextLines {
        val primary = when (settings.textMode) {
            TextParamMode.Automatic -> parameters
            TextParamMode.Custom -> settings.customText
            TextParamMode.Hidden -> null
        }
        val secondary = when (settings.locationMode) {
            LocationMode.Hidden -> null
            LocationMode.PlaceName -> location
            LocationMode.Coordinates -> coordinates?.let {
                String.format(Locale.US, "%.5f, %.5f", (it.first as Number).toDouble(), (it.second as Number).toDouble())
            } ?: location
            LocationMode.DetailedAddress -> detailedLocation ?: location
        }
        return TextLines(primary?.trim()?.takeIf { it.isNotEmpty() }, secondary?.trim()?.takeIf { it.isNotEmpty() })
    }
}
