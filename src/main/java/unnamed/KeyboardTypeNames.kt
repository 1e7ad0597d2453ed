// KeyboardTypeNames: the names that Compose's KeyboardType and ImeAction print, for Java callers (their toString is a value-class member).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

object KeyboardTypeNames {
    @JvmStatic fun nameOf(keyboardType: Int): String = KeyboardType(keyboardType).toString()

    @JvmStatic fun imeNameOf(imeAction: Int): String = ImeAction(imeAction).toString()
}
