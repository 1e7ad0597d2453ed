// PanoramaRow: a map kind's row (GestureDetector 0): its label as a button, lit when selected, and its subtitle.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object PanoramaRow {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun show(kind: StreetPanorama, isSelected: Boolean, busy: Boolean, enabled: Boolean, onClick: () -> Unit, icon: Any?, labels: Map<*, *>, subtitle: String?, composer: Composer, changed: Int) {
        compose(composer) {
            AppControls.button((labels[kind] as String?) ?: kind.name, enabled && !busy, secondary = !isSelected, compact = true, onClick = onClick)
            if (subtitle != null) AppControls.hintText(subtitle, true)
        }
    }
}
