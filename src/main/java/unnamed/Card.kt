// Card: the app's card dialog (Card.card), a Compose Dialog around a Column holding the content lambda.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object Card {
    @JvmField
    val enabledLocal: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }

    @Composable
    @JvmStatic
    fun isEnabled(): Boolean {
        val state by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
        return state.isAtLeast(Lifecycle.State.RESUMED)
    }

    @Composable
    @JvmStatic
    fun card(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Column(content = content)
        }
    }

    /** Whether the page's back handler is on (the account page reads it for its BackHandler). */
    @JvmField
    val localBackEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }

    /** The app's bottom sheet: PaymentLayouts.modalBottomSheet, with default dialog properties when none are given. */
    @JvmStatic
    fun modalSheet(onDismiss: Function0<*>, properties: DialogProperties?, containerColor: Any?, flag: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        PaymentLayouts.modalBottomSheet(onDismiss, properties ?: DialogProperties(), containerColor, flag, content, composer, changed, defaults)
    }
}
