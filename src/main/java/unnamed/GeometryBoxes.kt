// Boxing, unboxing and arithmetic of Compose's packed value classes (Offset, IntOffset, IntSize, Dp) as the decompiled code calls them.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Offset box. */
object Geometry2 {
    @JvmStatic @JvmName("box") fun box(packed: Long): Offset? = Offset(packed)
    @JvmStatic fun unbox(offset: Any?): Long = (offset as Offset).packedValue
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    @JvmStatic fun computeScale(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue
}

/** Offset box (drag positions). */
object PackedColor {
    @JvmStatic @JvmName("box") fun box(packed: Long): Offset? = Offset(packed)
    @JvmStatic fun unbox(offset: Any?): Long = (offset as Offset).packedValue
    @JvmStatic fun add(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    @JvmStatic fun getDistance(offset: Long): Float = Offset(offset).getDistance()
}

/** IntOffset box. */
object PackedOffset {
    @JvmStatic @JvmName("box") fun box(packed: Long): IntOffset? = IntOffset(packed)
    @JvmStatic fun unbox(offset: Any?): Long = (offset as IntOffset).packedValue
}

/** IntSize box. */
object PackedSize {
    @JvmStatic @JvmName("box") fun box(packed: Long): IntSize? = IntSize((packed shr 32).toInt(), packed.toInt())
    @JvmStatic fun unbox(size: Any?): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun upper(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun lower(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** Dp box. */
object DpValue {
    @JvmStatic @JvmName("box") fun box(value: Float): Dp? = Dp(value)
    @JvmStatic fun unbox(dp: Any?): Float = (dp as Dp).value
}

/** Rect(Offset, Size) from packed longs. */
object RectOf {
    @JvmStatic fun rect(offset: Long, size: Long): androidx.compose.ui.geometry.Rect =
        androidx.compose.ui.geometry.Rect(Offset(offset), androidx.compose.ui.geometry.Size(size))
}
