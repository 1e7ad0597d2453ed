// The template picker's sample frames (RenderContinuation variant 10, buildFrame): the design scale of the glass frames, a
// route through preset points, and each template's layout as a painter of (DrawScope, progress 0..1), drawn plainly: the
// background, the shapes and the texts the layout was built with.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Maps the 1312-unit-wide design canvas of the glass frames onto a frame of the given packed size. */
class DesignScale(@JvmField val density: Float, @JvmField val size: Long) {
    @JvmField val scale: Float = Size(size).width / 1312f
    private val height: Float = Size(size).height

    /** A ridge through the design points, closed along the frame's bottom. */
    fun curve(vararg xy: Float): Path = polyline(*xy).apply {
        lineTo(xy[xy.size - 2] * scale, height)
        lineTo(xy[0] * scale, height)
        close()
    }

    fun polyline(vararg xy: Float): Path = Path().apply {
        moveTo(xy[0] * scale, xy[1] * scale)
        var i = 2
        while (i + 1 < xy.size) {
            lineTo(xy[i] * scale, xy[i + 1] * scale)
            i += 2
        }
    }

    fun circle(x: Float, y: Float, radius: Float): Path = Path().apply {
        addOval(Rect(Offset(x * scale, y * scale), radius * scale))
    }

    fun textSize(size: Float): Float = size * scale

    fun point(x: Float, y: Float): Long = Offset(x * scale, y * scale).packedValue
}

/** A route through points (boxed Offsets, in pixels). */
class PolylinePath(@JvmField val points: List<*>) {
    @JvmField val path: Path = Path().apply {
        points.forEachIndexed { i, p -> val o = p as Offset; if (i == 0) moveTo(o.x, o.y) else lineTo(o.x, o.y) }
    }
}

/** The sample routes of the map frames, as fractions of the frame. */
object Presets {
    @JvmField val CITY_POINTS: List<Offset> = listOf(Offset(0.14f, 0.72f), Offset(0.34f, 0.46f), Offset(0.56f, 0.58f), Offset(0.82f, 0.3f))
    @JvmField val STATION_POINTS: List<Offset> = listOf(Offset(0.12f, 0.7f), Offset(0.42f, 0.52f), Offset(0.66f, 0.62f), Offset(0.88f, 0.34f))
}

/** Template 0's frame: the shape's image over the frame. */
object LayoutEngine {
    @JvmStatic
    fun layoutFrame(size: Long, density: Float, text: TextLayoutFactory, shape: ImageBitmap?): Any =
        TemplateFramePainter { scope, progress -> scope.image(shape, Rect(Offset.Zero, Size(size)), progress) }
}

/** A painter of a frame at a progress. */
open class TemplateFramePainter(private val draw: (DrawScope, Float) -> Unit) : Function2<Any?, Any?, Unit> {
    override fun invoke(scope: Any?, progress: Any?) = draw(scope as DrawScope, (progress as Number).toFloat())
}

private fun DrawScope.image(image: ImageBitmap?, bounds: Rect, alpha: Float) {
    if (image == null) return
    drawImage(image, IntOffset.Zero, IntSize(image.width, image.height), IntOffset(bounds.left.toInt(), bounds.top.toInt()),
        IntSize(bounds.width.toInt(), bounds.height.toInt()), alpha.coerceIn(0f, 1f))
}

private fun DrawScope.texts(texts: List<*>, origin: Long, gap: Float) {
    var y = Offset(origin).y
    for (t in texts) {
        val layout = t as TextLayoutResult? ?: continue
        drawText(layout, topLeft = Offset(Offset(origin).x, y))
        y += layout.size.height + gap
    }
}

class PhotoFrameLayout(
    watermark: TextLayoutResult, scale: Float, captionOrigin: Long, place: TextLayoutResult, width: Float, coordinates: TextLayoutResult,
    card: Path, wave: Path, guides: List<*>, gridLines: List<*>, photo: Rect, photoInner: Rect, shape: ImageBitmap?, brush: Brush,
) : TemplateFramePainter({ scope, progress ->
    scope.drawRect(brush)
    scope.drawPath(wave, Color.White.copy(alpha = 0.5f), style = Stroke(scale * 2f))
    for (line in gridLines + guides) {
        val pair = line as Pair<*, *>
        scope.drawLine(Color.White.copy(alpha = 0.3f), pair.first as Offset, pair.second as Offset, scale)
    }
    scope.drawPath(card, Color.White.copy(alpha = 0.6f))
    scope.drawRect(Color.White, photo.topLeft, photo.size)
    scope.image(shape, photoInner, 1f)
    scope.texts(listOf(watermark, place, coordinates), Offset(Offset(captionOrigin).x - width * 0.3f, Offset(captionOrigin).y).packedValue, scale * 2f)
})

class DeviceInfoFrameLayout(
    size: Long, points: List<*>, labels: List<*>, density: Float, frameSize: Any?, route: PolylinePath, dash: PathEffect, markerSize: Float,
) : TemplateFramePainter({ scope, progress ->
    scope.drawRect(Color(0xFFEAF2F8))
    scope.drawPath(route.path, Color(0xFF3A7BD5), style = Stroke(density * 3f, pathEffect = dash))
    val reached = (points.size * progress).toInt().coerceIn(0, points.size)
    for (i in 0 until reached) scope.drawCircle(Color(0xFF3A7BD5), markerSize / 6f, points[i] as Offset)
    if (reached > 0) scope.drawText(labels[reached - 1] as TextLayoutResult, topLeft = Offset(density * 12f, density * 12f))
})

class DeviceFrameLayout(
    segments: List<*>, route: PolylinePath, width: Float, height: Float, density: Float, gaps: List<*>, fractions: List<*>,
    frameSize: Any?, labels: List<*>,
) : TemplateFramePainter({ scope, progress ->
    scope.drawRect(Color(0xFFF3EFE6))
    scope.drawPath(route.path, Color(0xFF8A6D3B), style = Stroke(density * 3f))
    val stop = fractions.indexOfFirst { progress <= (it as Number).toFloat() }.let { if (it < 0) labels.size - 1 else it }
    if (stop in labels.indices) scope.drawText(labels[stop] as TextLayoutResult, topLeft = Offset(width * 0.06f, height * 0.06f))
})

class MountainFrameLayout(
    sky: Brush, design: DesignScale, farRidge: Path, firstCloud: Path, middleRidge: Path, secondCloud: Path, nearRidge: Path,
    anchor: Long, textColor: Long, title: TextLayoutResult, province: TextLayoutResult, date: TextLayoutResult,
) : TemplateFramePainter({ scope, progress ->
    scope.drawRect(sky)
    scope.drawPath(farRidge, Color(0xFF9FB8C8))
    scope.drawPath(firstCloud, Color.White.copy(alpha = 0.6f))
    scope.drawPath(middleRidge, Color(0xFF6F8FA3))
    scope.drawPath(secondCloud, Color.White.copy(alpha = 0.6f))
    scope.drawPath(nearRidge, Color(0xFF46667A))
    scope.texts(listOf(title, province, date), anchor, design.scale * 8f)
})

class SunAngleFrameLayout(
    sky: Brush, sunArc: Path, arcStroke: Stroke, design: DesignScale, hills: List<*>, anchor: Long, marker: Path,
    title: TextLayoutResult, angleLabels: Map<*, *>, times: TextLayoutResult,
) : TemplateFramePainter({ scope, progress ->
    scope.drawRect(sky)
    scope.drawPath(sunArc, Color.White, style = arcStroke)
    for (hill in hills) {
        val pair = hill as Pair<*, *>
        scope.drawPath(pair.first as Path, pair.second as Color)
    }
    val angle = angleLabels[(progress.coerceIn(0f, 1f) * (angleLabels.size - 1)).toInt()] as TextLayoutResult?
    scope.texts(listOf(title, angle, times), anchor, design.scale * 8f)
})

class CameraFrameLayout(
    sky: Brush, branches: List<*>, skyline: Path, design: DesignScale, shore: Path, captions: List<*>, anchor: Long,
    captionWidth: Float, captionHeight: Float, captionGap: Float, textColor: Long, branchColor: Long,
) : TemplateFramePainter({ scope, progress ->
    scope.drawRect(sky)
    scope.drawPath(skyline, Color(0xFF1B2A3A))
    scope.drawPath(shore, Color(0xFF24384C))
    for (branch in branches) scope.drawPath(branch as Path, Color(branchColor.toULong()), style = Stroke(design.scale * 8f))
    scope.texts(captions, anchor, captionGap / 4f)
})

class ExposureFrameLayout(
    sky: Brush, farRidge: Path, design: DesignScale, nearRidge: Path, cornerRadius: Float, panel: Rect, anchor: Long, scale: Float,
    textColor: Long, values: List<*>, names: List<*>, details: List<*>,
) : TemplateFramePainter({ scope, progress ->
    scope.drawRect(sky)
    scope.drawPath(farRidge, Color(0xFF8DA9B5))
    scope.drawPath(nearRidge, Color(0xFF5F7F8C))
    scope.drawRoundRect(Color.White.copy(alpha = 0.7f), panel.topLeft, panel.size, androidx.compose.ui.geometry.CornerRadius(cornerRadius))
    val column = panel.width / 3f
    values.forEachIndexed { i, v -> scope.texts(listOf(v, names.getOrNull(i)), Offset(panel.left + column * i + scale * 20f, panel.top + scale * 30f).packedValue, scale * 4f) }
    scope.texts(details, Offset(panel.left + scale * 20f, panel.top + panel.height * 0.5f).packedValue, scale * 6f)
})
