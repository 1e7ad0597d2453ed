// Adapter: the decompiled code's `SettingsUI` facade, delegating to foundation-layout's size modifiers.
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SettingsUI {
    @JvmStatic fun fillWidth(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(height: Float, modifier: Modifier): Modifier = modifier.height(height.dp)
}
