// Lambda class of the decompiled foundation-layout code: case 9 is Arrangement.spacedBy's Start alignment, case 10 the wrap-content (vertical) alignment callback, cases 8 and 11 spacedBy's CenterVertically and CenterHorizontally alignments.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class AlignFunction(val id: Int, private val align: Any?) : Function2<Any?, Any?, Any> {
    constructor(id: Int) : this(id, null)

    override fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        8 -> Alignment.CenterVertically.align(0, p1 as Int)
        9 -> Alignment.Start.align(0, p1 as Int, p2 as LayoutDirection)
        10 -> IntOffset(0, (align as Alignment.Vertical).align(0, (p1 as IntSize).height))
        11 -> Alignment.CenterHorizontally.align(0, p1 as Int, p2 as LayoutDirection)
        else -> throw IllegalStateException("AlignFunction $id")
    }
}
