// Card: the app's card dialog (Card.card), a Compose Dialog around a Column holding the content lambda.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

object Card {
    @Composable
    @JvmStatic
    fun card(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Column(content = content)
        }
    }
}
