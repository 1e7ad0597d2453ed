// DelayUtil: the parameter panel's free-text editor (exportProgressCard), for ParameterSettingsPanel.
package unnamed

import androidx.compose.runtime.Composable

object DelayUtil {
    /** The free-text editor of one watermark text: its field (titled [title], [placeholder] while empty) and the submit button [label]. */
    @JvmStatic
    @Composable
    fun exportProgressCard(title: String, value: String, placeholder: String, label: String, onValueChange: (String) -> Unit, onSubmit: () -> Unit) {
        AppControls.textField(title, value, onValueChange, placeholder = placeholder)
        AppControls.button(label, onClick = onSubmit)
    }
}
