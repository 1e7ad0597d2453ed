// PaddingSpec: PaddingValues as OffsetPadding gives them from Java (plain floats in dp: left, right, top = computeOffset, bottom).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

abstract class PaddingSpec : PaddingValues {
    abstract fun getStartPadding(frameContext: LayoutDirection): Float

    abstract fun getEndPadding(frameContext: LayoutDirection): Float

    abstract fun getEndPaddingValue(): Float

    abstract fun computeOffset(): Float

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = getStartPadding(layoutDirection).dp

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = getEndPadding(layoutDirection).dp

    override fun calculateTopPadding(): Dp = computeOffset().dp

    override fun calculateBottomPadding(): Dp = getEndPaddingValue().dp

    companion object {
        /** Pixels to dp at the density. */
        @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
    }
}
