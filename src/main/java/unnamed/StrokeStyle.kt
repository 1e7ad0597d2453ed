// Compose Stroke built from the packed arguments (cap and join as ints) and defaults mask that the decompiled code passes.
package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

object StrokeStyle {
    private val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
    private val joins = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)

    /** Stroke(width, miter, cap, join, pathEffect) with the defaults mask. */
    @JvmStatic
    fun create(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke =
        Stroke(
            width = if (mask and 1 != 0) 0.0f else width,
            miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
            cap = if (mask and 4 != 0) Stroke.DefaultCap else caps.getOrElse(cap) { Stroke.DefaultCap },
            join = if (mask and 8 != 0) Stroke.DefaultJoin else joins.getOrElse(join) { Stroke.DefaultJoin },
            pathEffect = if (mask and 16 != 0) null else pathEffect,
        )
}
