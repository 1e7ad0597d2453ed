// MediaExportParts: classes that MediaExportKt's members name and no file holds: slotContent's body (SlotContent 8: no line of the tree says
// what the slot shows, so it composes nothing), the marker element appendPassiveElement adds (PassiveElement: it changes nothing), the
// cloud page a request checks it still belongs to (CloudPage: current while its session is the one asked about) and a text's line ends
// (LineLayout, searched by lineForOffset).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SlotContent(@JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

class PassiveElement : Modifier.Element

class CloudPage(@JvmField var session: CloudSession?) {
    fun isCurrent(other: CloudSession): Boolean = session === other
}

class LineLayout(@JvmField val lineEnds: IntArray, @JvmField val items: List<*>)
