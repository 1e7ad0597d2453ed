// RoundedCornerShape(size: Dp) and a clip to it, whose Dp parameter Java cannot pass, as the decompiled code builds them.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic
    fun create(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** Modifier.clip(RoundedCornerShape(size.dp)). */
    @JvmStatic
    fun clip(size: Float, modifier: Modifier): Modifier = modifier.clip(RoundedCornerShape(size.dp))
}
