// ImageModifiers: Modifier.aspectRatio for the decompiled code's withCover (an item card's cover box at its cover's ratio).
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object ImageModifiers {
    @JvmStatic
    fun withCover(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier = modifier.aspectRatio(ratio, matchHeightConstraintsFirst)
}
