// Adapter: the decompiled code's wrap-content element `(direction, alignmentCallback, align)`, delegating to foundation-layout's wrapContentHeight/Width/Size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.layout.Direction
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class WrapContentModifier(direction: Direction, alignmentCallback: Function2<*, *, *>?, align: Any) : Modifier by when (direction) {
    Direction.Vertical -> Modifier.wrapContentHeight(align as Alignment.Vertical)
    Direction.Horizontal -> Modifier.wrapContentWidth(align as Alignment.Horizontal)
    Direction.Both -> Modifier.wrapContentSize(align as Alignment)
}
