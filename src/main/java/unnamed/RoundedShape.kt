// Adapter: the decompiled code's `RoundedShape(radius)` shape, foundation's RoundedCornerShape(radius.dp); circleShape is CircleShape.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class RoundedShape(radius: Float) : Shape by RoundedCornerShape(radius.dp) {
    companion object {
        @JvmField val circleShape: RoundedCornerShape = CircleShape
    }
}
