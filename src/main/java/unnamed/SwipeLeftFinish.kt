// SwipeLeftFinish: the home page's photo status cards of PhotoStatusSection (the photo preview element card and the blocking card).
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

object SwipeLeftFinish {
    /** The photo preview element: its background (when drawn natively), title and description; a tap selects it, × dismisses it. */
    @JvmStatic
    @Composable
    fun elementCard(element: ElementState, supported: Boolean, background: Bitmap?, description: String?, onDismiss: () -> Unit, onSelect: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.weight(1f).clickable(onClick = onSelect)) {
                if (supported && background != null) Image(background.asImageBitmap(), null, Modifier.fillMaxWidth())
                if (element.title != null) BasicText(element.title)
                if (description != null) BasicText(description)
            }
            BasicText("×", Modifier.clickable(onClick = onDismiss).padding(8.dp))
        }
    }

    /** A card that must be answered first: its title and message; × closes it. */
    @JvmStatic
    @Composable
    fun blockingCard(item: UiHolder, onDismiss: () -> Unit, modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.weight(1f)) {
                if (item.title != null) BasicText(item.title)
                if (item.message != null) BasicText(item.message)
            }
            BasicText("×", Modifier.clickable(onClick = onDismiss).padding(8.dp))
        }
    }
}
