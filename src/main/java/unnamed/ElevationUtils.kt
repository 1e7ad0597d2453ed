// ElevationUtils: an item card's press indication (Modifier.indication over the card's interaction source) for the decompiled code's clipWithElevation.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ElevationUtils {
    @JvmStatic
    fun clipWithElevation(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?): Modifier = modifier.indication(interactionSource, indication)
}
