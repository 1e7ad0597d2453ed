// DelayUtil: the parameter panel's free-text editor (exportProgressCard), for ParameterSettingsPanel; a stored key's parts (parseKey).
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

    /** A stored key's prefix (before its first ':') and suffix (after its last ':'); a key without ':' is its own prefix and suffix. */
    @JvmStatic
    fun parseKey(raw: String): KeyParts = KeyParts(raw.substringBefore(':'), raw.substringAfterLast(':'))
}
