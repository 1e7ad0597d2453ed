// Adapter: the decompiled code's `BorderStroke(radius)` shape, foundation's RoundedCornerShape(radius.dp).
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class BorderStroke(radius: Float) : Shape by RoundedCornerShape(radius.dp)
