// PanoramaComposables: the home's template row (ComposeLambda2 kind 2, the first page of ComposableScreenContent's pager): each
// Template as a row, its label and quota label (RenderContinuation 14), that picks it (RenderContinuation 13), while the row is enabled.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object PanoramaComposables {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun ControlRow(
        style: StreetPanorama,
        enabled: Boolean,
        active: Boolean,
        onDismiss: Function1<Any?, Any?>,
        onSelect: Function1<Any?, Any?>,
        modifier: Any?,
        labelFor: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        compose(composer) {
            Column {
                for (template in Template.values()) {
                    val label = labelFor.invoke(template) as String?
                    AppControls.button(if (label == null) template.label else template.label + " · " + label, enabled = enabled && !active, secondary = true,
                        onClick = { onSelect.invoke(template) })
                }
            }
        }
    }
}
