// DpUtils: the decompiled code's Dp value-class helpers (equals-impl0 and toString-impl), ui-unit's Dp.
package unnamed

import androidx.compose.ui.unit.Dp

object DpUtils {
    @JvmStatic fun same(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}
