// DrawScope's drawing calls (value-class parameters, defaults mask) as the decompiled code calls them with packed longs.
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toIntSize
import androidx.compose.ui.text.drawText

object DrawScopes {
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue
    @JvmStatic fun size(scope: androidx.compose.ui.draw.CacheDrawScope): Long = scope.size.packedValue
    @JvmStatic fun center(scope: DrawScope): Long = scope.center.packedValue
    @JvmStatic fun size(scope: androidx.compose.ui.graphics.GraphicsLayerScope): Long = scope.size.packedValue
    @JvmStatic fun size(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue
    @JvmStatic fun setSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.size = Size(size)
    }
    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }
    @JvmStatic fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { dp.dp.toPx() }
    @JvmStatic fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    @JvmStatic fun contextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue
    @JvmStatic fun boxedSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Any = context.size
    @JvmStatic fun size(transform: androidx.compose.ui.graphics.drawscope.DrawTransform): Long = transform.size.packedValue
    @JvmStatic fun scale(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))
    @JvmStatic fun transform(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, matrix: FloatArray) = transform.transform(androidx.compose.ui.graphics.Matrix(matrix))
    @JvmStatic fun toIntSize(size: Long): Long = Size(size).toIntSize().let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
    @JvmStatic fun record(scope: DrawScope, layer: androidx.compose.ui.graphics.layer.GraphicsLayer, size: Long, block: (DrawScope) -> Unit) =
        with(scope) { layer.record(androidx.compose.ui.unit.IntSize((size shr 32).toInt(), size.toInt())) { block(this) } }
    @JvmStatic fun clipPath(context: androidx.compose.ui.graphics.drawscope.DrawContext, path: Path) = context.transform.clipPath(path)
    @JvmStatic fun scale(context: androidx.compose.ui.graphics.drawscope.DrawContext, scaleX: Float, scaleY: Float, pivot: Long) = context.transform.scale(scaleX, scaleY, Offset(pivot))
    @JvmStatic fun restore(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }

    /** drawOval(color, topLeft, size). */
    @JvmStatic
    fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long) = scope.drawOval(color(color), Offset(topLeft), Size(size))
    @JvmStatic fun topLeft(rect: androidx.compose.ui.geometry.Rect): Long = rect.topLeft.packedValue
    @JvmStatic fun size(rect: androidx.compose.ui.geometry.Rect): Long = rect.size.packedValue
    @JvmStatic fun center(rect: androidx.compose.ui.geometry.Rect): Long = rect.center.packedValue
    private fun set(mask: Int, bit: Int) = mask and bit != 0
    private fun color(c: Long) = Color(c.toULong())
    private val blendModes = listOf(BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn, BlendMode.DstIn,
        BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight,
        BlendMode.Difference, BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity)
    private fun blend(mode: Int): BlendMode = blendModes.getOrNull(mode) ?: DrawScope.DefaultBlendMode
    @JvmStatic fun blendModeName(mode: Int): String = blend(mode).toString()
    private fun topLeft(scope: DrawScope, mask: Int, bit: Int, v: Long) = if (set(mask, bit)) Offset.Zero else Offset(v)
    private fun size(scope: DrawScope, mask: Int, bit: Int, v: Long, topLeft: Offset) =
        if (set(mask, bit)) Size(scope.size.width - topLeft.x, scope.size.height - topLeft.y) else Size(v)

    /** drawRect(color, topLeft, size, alpha, blendMode) with the defaults mask. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) {
        val tl = topLeft(scope, mask, 2, topLeft)
        scope.drawRect(color(color), tl, size(scope, mask, 4, size, tl), if (set(mask, 8)) 1.0f else alpha, Fill, null, if (set(mask, 64)) DrawScope.DefaultBlendMode else blend(blendMode))
    }

    @JvmStatic fun drawColorRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) = drawRect(scope, color, topLeft, size, alpha, blendMode, mask)
    @JvmStatic fun drawRectDefault(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) = drawRect(scope, color, topLeft, size, alpha, blendMode, mask)
    @JvmStatic fun fillBackground(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, blendMode: Int, mask: Int) = drawRect(scope, color, topLeft, size, alpha, blendMode, mask)

    /** drawRect(brush, topLeft, size, alpha, style, blendMode) with the defaults mask. */
    @JvmStatic
    fun drawBrushRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val tl = topLeft(scope, mask, 2, topLeft)
        scope.drawRect(brush, tl, size(scope, mask, 4, size, tl), if (set(mask, 8)) 1.0f else alpha, if (set(mask, 16) || style == null) Fill else style, null, if (set(mask, 64)) DrawScope.DefaultBlendMode else blend(blendMode))
    }

    @JvmStatic fun drawBrushRectDefault(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) = drawBrushRect(scope, brush, topLeft, size, alpha, style, blendMode, mask)
    @JvmStatic fun drawRectWithBrush(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) = drawBrushRect(scope, brush, topLeft, size, alpha, style, blendMode, mask)

    /** drawPath(path, color, alpha, style) with the defaults mask. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, color(color), if (set(mask, 4)) 1.0f else alpha, if (set(mask, 8) || style == null) Fill else style)

    /** drawPath(path, brush, alpha, style) with the defaults mask. */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, brush, if (set(mask, 4)) 1.0f else alpha, if (set(mask, 8) || style == null) Fill else style)

    @JvmStatic fun drawPathWithColor(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) = drawPath(scope, path, color, alpha, style, mask)
    @JvmStatic fun strokePath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) = drawPath(scope, path, color, alpha, style, mask)
    @JvmStatic fun drawPathWithBrush(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) = drawPath(scope, path, brush, alpha, style, mask)

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) with the defaults mask. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, mask: Int) {
        val tl = topLeft(scope, mask, 2, topLeft)
        scope.drawRoundRect(color(color), tl, size(scope, mask, 4, size, tl), if (set(mask, 8)) CornerRadius.Zero else CornerRadius(cornerRadius),
            if (set(mask, 16) || style == null) Fill else style, if (set(mask, 32)) 1.0f else alpha)
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, style) with the defaults mask. */
    @JvmStatic
    fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) {
        val tl = topLeft(scope, mask, 16, topLeft)
        scope.drawArc(color(color), startAngle, sweepAngle, useCenter, tl, size(scope, mask, 32, size, tl), 1.0f, if (set(mask, 128) || style == null) Fill else style)
    }

    /** drawCircle(color, radius, center, alpha, style) with the defaults mask. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawCircle(color(color), if (set(mask, 2)) scope.size.minDimension / 2.0f else radius, if (set(mask, 4)) scope.center else Offset(center),
            if (set(mask, 8)) 1.0f else alpha, if (set(mask, 16) || style == null) Fill else style)

    @JvmStatic fun drawDot(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) = drawCircle(scope, color, radius, center, alpha, style, mask)

    /** drawCircle(brush, radius, center) with the defaults mask. */
    @JvmStatic
    fun drawWithBrush(scope: DrawScope, brush: Brush, radius: Float, center: Long, mask: Int) =
        scope.drawCircle(brush, if (set(mask, 2)) scope.size.minDimension / 2.0f else radius, if (set(mask, 4)) scope.center else Offset(center))

    /** drawLine(color, start, end, strokeWidth, alpha) with the defaults mask. */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) =
        scope.drawLine(color(color), Offset(start), Offset(end), if (set(mask, 8)) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
            alpha = if (set(mask, 64)) 1.0f else alpha)

    /** drawText(textLayoutResult, topLeft, alpha) with the defaults mask (4 topLeft, 8 alpha). */
    @JvmStatic
    fun drawText(scope: DrawScope, result: androidx.compose.ui.text.TextLayoutResult, topLeft: Long, alpha: Float, mask: Int) =
        scope.drawText(result, topLeft = if (set(mask, 4)) Offset.Zero else Offset(topLeft), alpha = if (set(mask, 8)) Float.NaN else alpha)

    @JvmStatic fun minDimension(size: Long): Float = Size(size).minDimension

    private val strategies = listOf(androidx.compose.ui.graphics.CompositingStrategy.Auto, androidx.compose.ui.graphics.CompositingStrategy.Offscreen, androidx.compose.ui.graphics.CompositingStrategy.ModulateAlpha)

    /** GraphicsLayerScope.compositingStrategy from its int value (0 Auto, 1 Offscreen, 2 ModulateAlpha). */
    @JvmStatic
    fun setCompositingStrategy(scope: androidx.compose.ui.graphics.GraphicsLayerScope, strategy: Int) {
        scope.compositingStrategy = strategies.firstOrNull { it.hashCode() == strategy } ?: androidx.compose.ui.graphics.CompositingStrategy.Auto
    }

    /** drawRect(color, topLeft, size, alpha, style, blendMode): the Rectangle branch of drawOutline. */
    @JvmStatic
    fun drawRectStyled(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, blendMode: Int) =
        scope.drawRect(color(color), Offset(topLeft), Size(size), alpha, style, null, blend(blendMode))

    /** drawPath(path, brush, alpha, style, blendMode). */
    @JvmStatic
    fun drawPathBlended(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle, blendMode: Int) =
        scope.drawPath(path, brush, alpha, style, null, blend(blendMode))

    /** drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style). */
    @JvmStatic
    fun drawBrushRoundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyle) =
        scope.drawRoundRect(brush, Offset(topLeft), Size(size), CornerRadius(cornerRadius), alpha, style)

    /** RoundRect.bottomLeftCornerRadius as its packed long. */
    @JvmStatic fun bottomLeftCornerRadius(rect: androidx.compose.ui.geometry.RoundRect): Long = rect.bottomLeftCornerRadius.packedValue

    /** Size equality on packed sizes. */
    @JvmStatic fun sizeEquals(a: Long, b: Long): Boolean = Size(a) == Size(b)
}
