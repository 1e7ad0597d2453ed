// Adapter: the decompiled code's `rr3(radius)` shape, foundation's RoundedCornerShape(radius.dp).
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class rr3(radius: Float) : Shape by RoundedCornerShape(radius.dp)
