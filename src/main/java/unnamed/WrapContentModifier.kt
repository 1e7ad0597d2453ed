// Adapter: the decompiled code's wrap-content element `(direction, alignmentCallback, align)`, delegating to foundation-layout's wrapContentHeight/Width/Size.
package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** `direction` is foundation-layout's Direction (Vertical, Horizontal, Both), read by name. */
class WrapContentModifier(direction: Enum<*>, alignmentCallback: Function2<*, *, *>?, align: Any) : Modifier by when (direction.name) {
    "Vertical" -> Modifier.wrapContentHeight(align as Alignment.Vertical)
    "Horizontal" -> Modifier.wrapContentWidth(align as Alignment.Horizontal)
    else -> Modifier.wrapContentSize(align as Alignment)
}
