// Adapter: the decompiled code's `SpacedArrangement(space, rtlMirror, alignment)`, foundation-layout's Arrangement.SpacedAligned built through the public Arrangement.spacedBy.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class SpacedArrangement private constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {
    constructor(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?) :
        this(spaced(Dp(space), rtlMirror, alignment as ((Int, LayoutDirection) -> Int)?))

    override fun equals(other: Any?): Boolean = other is SpacedArrangement && other.arrangement == arrangement

    override fun hashCode(): Int = arrangement.hashCode()

    override fun toString(): String = arrangement.toString()
}

/** spacedBy(space) for its own Start lambda (AlignFunction 9); otherwise spacedBy with the alignment the lambda computes (the remaining size is passed as `space - size`). */
@Suppress("UNCHECKED_CAST")
private fun spaced(space: Dp, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?): Arrangement.HorizontalOrVertical = when {
    alignment == null || (rtlMirror && alignment is AlignFunction && alignment.id == 9) -> Arrangement.spacedBy(space)
    rtlMirror -> Arrangement.spacedBy(space, object : Alignment.Horizontal {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int = alignment(space - size, layoutDirection)
    }) as Arrangement.HorizontalOrVertical
    else -> Arrangement.spacedBy(space, object : Alignment.Vertical {
        override fun align(size: Int, space: Int): Int = alignment(space - size, LayoutDirection.Ltr)
    }) as Arrangement.HorizontalOrVertical
}
