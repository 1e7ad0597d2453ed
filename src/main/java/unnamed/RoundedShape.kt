// Adapter: the decompiled code's `RoundedShape(radius)` shape, foundation's RoundedCornerShape(radius.dp) (or one Dp per corner); circleShape is CircleShape.
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class RoundedShape private constructor(shape: RoundedCornerShape) : Shape by shape {
    constructor(radius: Float) : this(RoundedCornerShape(radius.dp))

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp. */
    constructor(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) :
        this(RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))

    companion object {
        @JvmField val circleShape: RoundedCornerShape = CircleShape
    }
}
