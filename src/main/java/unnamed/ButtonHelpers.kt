// ButtonHelpers: a notice's header (icon in a tinted circle, title and message) and a dialog's pair of buttons, as AccountBindingCard draws them.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ButtonHelpers {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The icon in a circle of the background colour, tinted with the accent, over the title and the message (centred when centered). */
    @JvmStatic
    fun noticeHeader(title: String, message: String, icon: ImageVector, accent: Long, background: Long, centered: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val align = if (centered) Alignment.CenterHorizontally else Alignment.Start
        val textAlign = if (centered) TextAlign.Center else TextAlign.Start
        compose(composer) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = align) {
                Box(Modifier.size(48.dp).background(Color(background.toULong()), CircleShape), contentAlignment = Alignment.Center) {
                    AppControls.icon(icon, accent, 24f)
                }
                BasicText(title, style = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, textAlign = textAlign))
                AppControls.bodyText(message, muted = true)
            }
        }
    }

    /** The dismiss button (tonal) beside the confirm button (destructive when asked, dimmed while loading). */
    @JvmStatic
    fun dialogButtons(dismissText: String, confirmText: String, destructive: Boolean, loading: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Box(Modifier.weight(1f)) { AppControls.button(dismissText, secondary = true, onClick = onDismiss) }
                Box(Modifier.weight(1f)) { AppControls.button(confirmText, destructive = destructive, loading = loading, onClick = onConfirm) }
            }
        }
    }
}
