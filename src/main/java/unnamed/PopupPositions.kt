// PopupPositionProvider.calculatePosition with the window and content sizes passed packed, as the decompiled popup code calls it (the real member's name is mangled).
package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

object PopupPositions {
    @JvmStatic
    fun calculatePosition(provider: PopupPositionProvider, anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long =
        provider.calculatePosition(
            anchorBounds,
            IntSize((windowSize shr 32).toInt(), windowSize.toInt()),
            layoutDirection,
            IntSize((popupContentSize shr 32).toInt(), popupContentSize.toInt()),
        ).packedValue
}
