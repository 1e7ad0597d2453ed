// DeviceInfo: the labeled button that BannerKt's banners hold (the app's rounded button inside the given modifier).
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object DeviceInfo {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The button: accent filled, or tonal when secondary; the renderer and palette of the glass backdrop are not drawn here. */
    @JvmStatic
    fun LabeledButton(
        text: String,
        renderer: ThrottledRenderer,
        enabled: Boolean,
        palette: Palette,
        modifier: Modifier?,
        icon: Any?,
        secondary: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            Box(modifier ?: Modifier) {
                AppControls.button(text, enabled = enabled, secondary = secondary, onClick = onClick)
            }
        }
    }
}
