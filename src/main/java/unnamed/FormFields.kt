// FormFields: a labelled field of the bound-email form (ComposeBlockRenderer 1) with an optional trailing button.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

object FormFields {
    @JvmStatic
    @Composable
    fun labeledField(
        label: String, value: String, onValueChange: (String) -> Unit, placeholder: String?, enabled: Boolean, monospace: Boolean, description: String?,
        keyboardOptions: KeyboardOptions, trailing: Function2<*, *, *>? = null,
    ) {
        Row(Modifier.fillMaxWidth().semantics { if (description != null) contentDescription = description }, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Bottom) {
            Row(Modifier.weight(1f)) { AppControls.textField(label, value, onValueChange, enabled, monospace, placeholder, keyboardOptions) }
            @Suppress("UNCHECKED_CAST")
            (trailing as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 1)
        }
    }
}
