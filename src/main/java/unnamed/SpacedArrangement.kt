// Adapter: the decompiled code's `SpacedArrangement` is foundation-layout's Arrangement.SpacedAligned (what Arrangement.spacedBy builds).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class SpacedArrangement private constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {
    constructor(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?) :
        this(Arrangement.SpacedAligned(Dp(space), rtlMirror, alignment as ((Int, LayoutDirection) -> Int)?))

    override fun equals(other: Any?): Boolean = other is SpacedArrangement && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()

    override fun toString(): String = arrangement.toString()
}
