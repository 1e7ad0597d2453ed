// ThrowableUtils: a text button and a description line (MultiScreenComposable 0, a found account's password reset).
package unnamed

import androidx.compose.runtime.Composable

object ThrowableUtils {
    @JvmStatic
    @Composable
    fun TextButton(text: String, enabled: Boolean, onClick: () -> Unit) {
        AppControls.button(text, enabled, secondary = true, compact = true) { onClick() }
    }

    @JvmStatic
    @Composable
    fun DescriptionText(text: String?) {
        if (text != null) AppControls.hintText(text, true)
    }
}
