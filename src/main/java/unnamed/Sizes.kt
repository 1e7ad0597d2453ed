// Adapter: the decompiled code's `Sizes` facade, delegating to foundation-layout's size modifiers.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Sizes {
    @JvmField val fillSize = FillModifier("Both", 1.0f)
    @JvmField val fillMaxSize = fillSize
    @JvmField val fillHeight = FillModifier("Vertical", 1.0f)

    @JvmStatic fun fillWidth(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(height: Float, modifier: Modifier): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(width: Float, modifier: Modifier): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(size: Float, modifier: Modifier): Modifier = modifier.size(size.dp)

    /** heightIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** widthIn(min, max); mask bit 1 leaves min, bit 2 max unspecified. */
    @JvmStatic fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    /** Modifier.sizeIn(minWidth) on Modifier; mask bit 1 leaves minWidth unspecified (the other bounds are never given). */
    @JvmStatic fun minWidth(minWidth: Float, mask: Int): Modifier =
        Modifier.sizeIn(minWidth = if (mask and 1 != 0) Dp.Unspecified else minWidth.dp)

    /** Size.minDimension of a packed Size (width in the high 32 bits, height in the low). */
    @JvmStatic fun minDimension(size: Long): Float = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())).minDimension
}
