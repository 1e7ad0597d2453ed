// KeyboardTypeNames: the names that Compose's KeyboardType and ImeAction print, for Java callers (their toString is a value-class member).
package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

object KeyboardTypeNames {
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
    )
    private val imeActions = listOf(
        ImeAction.Unspecified, ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done
    )

    @JvmStatic fun nameOf(keyboardType: Int): String = keyboardTypes.firstOrNull { it.hashCode() == keyboardType }?.toString() ?: "Invalid"

    @JvmStatic fun imeNameOf(imeAction: Int): String = imeActions.firstOrNull { it.hashCode() == imeAction }?.toString() ?: "Invalid"
}
