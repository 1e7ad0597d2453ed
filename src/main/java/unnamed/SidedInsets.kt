// Adapter: the decompiled code's `SidedInsets(insets, sides)`, foundation-layout's insets.only(sides) with the WindowInsetsSides bits the code passes.
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class SidedInsets(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

/** The public WindowInsetsSides that together hold exactly the given bits (8/1 start, 4/2 end in LTR/RTL, 16 top, 32 bottom). */
private fun sidesOf(bits: Int): WindowInsetsSides {
    var rest = bits
    val parts = listOf(
        15 to WindowInsetsSides.Horizontal,
        9 to WindowInsetsSides.Start,
        6 to WindowInsetsSides.End,
        10 to WindowInsetsSides.Left,
        5 to WindowInsetsSides.Right,
        16 to WindowInsetsSides.Top,
        32 to WindowInsetsSides.Bottom,
    ).filter { (mask, _) -> (rest and mask == mask).also { if (it) rest = rest and mask.inv() } }.map { it.second }
    if (rest != 0) error("window insets sides $bits")
    return parts.reduceOrNull { a, b -> a + b } ?: error("no window insets sides in $bits")
}
