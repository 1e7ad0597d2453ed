// RoundedCornerShape(size: Dp), whose Dp parameter Java cannot pass, as the decompiled code builds it.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic
    fun create(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
