// Bounds lambda for BringIntoViewModifierNode.bringIntoView (kind 2: the given rect, else the attached node's size).
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

class BringIntoViewRect(@JvmField val kind: Int, @JvmField val rectProvider: () -> Any?, @JvmField val coordinates: LayoutCoordinates) : () -> Rect? {
    override fun invoke(): Rect? =
        rectProvider() as Rect? ?: (if (coordinates.isAttached) coordinates.size.toSize().toRect() else null)
}
