// SizeUtils: the decompiled code's IntSize value-class helpers (equals-impl0 and toString-impl on the packed width/height long), ui-unit's IntSize.
package unnamed

import androidx.compose.ui.unit.IntSize

object SizeUtils {
    @JvmStatic fun isEqual(a: Long, b: Long): Boolean = IntSize((a shr 32).toInt(), a.toInt()) == IntSize((b shr 32).toInt(), b.toInt())

    @JvmStatic fun format(value: Long): String = IntSize((value shr 32).toInt(), value.toInt()).toString()
}
