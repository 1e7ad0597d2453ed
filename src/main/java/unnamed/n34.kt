// Adapter: obfuscated `n34` is foundation-layout's SizeKt (b fillMaxWidth, d height, e heightIn, g sizeIn, h size, m widthIn).
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object n34 {
    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

    @JvmStatic fun b(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(height: Float, modifier: Modifier): Modifier = modifier.height(height.dp)
    @JvmStatic fun h(size: Float, modifier: Modifier): Modifier = modifier.size(size.dp)

    /** heightIn(min, max); mask bit 1 min, bit 2 max unspecified. */
    @JvmStatic fun e(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(dp(min, mask, 1), dp(max, mask, 2))

    /** widthIn(min, max); mask bit 1 min, bit 2 max unspecified. */
    @JvmStatic fun m(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(dp(min, mask, 1), dp(max, mask, 2))

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1, 2, 4, 8 leave each unspecified. */
    @JvmStatic fun g(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(dp(minWidth, mask, 1), dp(minHeight, mask, 2), dp(maxWidth, mask, 4), dp(maxHeight, mask, 8))
}
