// Adapter: the decompiled code's `SidedInsets(insets, sides)`, foundation-layout's insets.only(sides) with the WindowInsetsSides bits the code passes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class SidedInsets(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

private fun sidesOf(bits: Int): WindowInsetsSides {
    val parts = listOf(
        8 to WindowInsetsSides.AllowLeftInLtr,
        4 to WindowInsetsSides.AllowRightInLtr,
        2 to WindowInsetsSides.AllowLeftInRtl,
        1 to WindowInsetsSides.AllowRightInRtl,
        16 to WindowInsetsSides.Top,
        32 to WindowInsetsSides.Bottom,
    ).filter { bits and it.first != 0 }.map { it.second }
    return parts.reduceOrNull { a, b -> a + b } ?: error("no window insets sides in $bits")
}
