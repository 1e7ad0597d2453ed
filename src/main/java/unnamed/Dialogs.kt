// Dialogs: the app's dialog host (Dialogs.show), a Compose Dialog around the content lambda; callers pass the composer, the changed bits and the default bits (14: modifier, properties and flag left out).
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object Dialogs {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun show(onDismiss: () -> Any?, modifier: Modifier?, properties: DialogProperties?, flag: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) {
            Dialog(onDismissRequest = { onDismiss() }, properties = properties ?: DialogProperties()) {
                Box(modifier ?: Modifier) { content(currentComposer, 0) }
            }
        }
    }
}
