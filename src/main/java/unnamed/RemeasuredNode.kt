// LayoutAwareModifierNode for decompiled Java nodes: onRemeasured (mangled, IntSize) reaches them as onRemeasured(packed width/height long).
package unnamed

import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface RemeasuredNode : LayoutAwareModifierNode {
    fun onRemeasured(packedSize: Long)

    override fun onRemeasured(size: IntSize) = onRemeasured(PackedSize.unbox(size))
}
