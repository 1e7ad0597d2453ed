// Compose gradient brushes (Brush.linearGradient / verticalGradient / radialGradient) built from the packed arguments and defaults mask that the decompiled code passes.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientBrushes {
    @Suppress("UNCHECKED_CAST")
    private fun colors(list: List<*>): List<Color> = list as List<Color>

    @Suppress("UNCHECKED_CAST")
    private fun stops(pairs: Array<*>): Array<Pair<Float, Color>> = pairs.map { it as Pair<Float, Color> }.toTypedArray()

    /** Brush.verticalGradient(colorStops, startY, endY) with the defaults mask. */
    @JvmStatic
    fun createFlowFromPairs(pairs: Array<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(*stops(pairs), startY = if (mask and 2 != 0) 0.0f else startY, endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY)

    /** Brush.verticalGradient(colors, startY, endY) with the defaults mask. */
    @JvmStatic
    fun createFlowWithParams(list: List<*>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(colors(list), startY = if (mask and 2 != 0) 0.0f else startY, endY = if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY)

    /** Brush.verticalGradient from colour stops (an array of pairs) or colours (a list). */
    @JvmStatic
    fun verticalGradient(stops: Any, startY: Float, endY: Float, mask: Int): Brush =
        if (stops is Array<*>) createFlowFromPairs(stops, startY, endY, mask) else createFlowWithParams(stops as List<*>, startY, endY, mask)

    /** Brush.linearGradient(colors, start = Offset.Zero, end). */
    @JvmStatic
    fun createFlowWithSpacing(list: List<*>, end: Long): Brush = Brush.linearGradient(colors(list), start = Offset.Zero, end = Offset(end))

    /** Brush.linearGradient(colors or colour stops, start, end). */
    @JvmStatic
    fun linear(list: List<*>, stops: List<*>?, start: Long, end: Long): Brush =
        if (stops == null) Brush.linearGradient(colors(list), Offset(start), Offset(end))
        else Brush.linearGradient(*list.indices.map { (stops[it] as Float) to (list[it] as Color) }.toTypedArray(), start = Offset(start), end = Offset(end))

    /** Brush.radialGradient(colors or colour stops, center, radius). */
    @JvmStatic
    fun radial(list: List<*>, stops: List<*>?, center: Long, radius: Float): Brush =
        if (stops == null) Brush.radialGradient(colors(list), Offset(center), radius)
        else Brush.radialGradient(*list.indices.map { (stops[it] as Float) to (list[it] as Color) }.toTypedArray(), center = Offset(center), radius = radius)

    /** Brush.linearGradient(colors) with the default start (Offset.Zero) and end (Offset.Infinite). */
    @JvmStatic
    fun linearGradient(list: List<*>): Brush = Brush.linearGradient(colors(list))
}
