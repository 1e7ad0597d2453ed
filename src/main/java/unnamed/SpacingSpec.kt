// SpacingSpec: the rounded clip (corner radius in dp) of a stamp tile in the album row, so its click ripple keeps the tile's corners.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

class SpacingSpec(radius: Float) : Modifier by Modifier.clip(RoundedCornerShape(radius.dp))
