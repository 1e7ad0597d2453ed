// NoticeBanner: a notice over a page (LambdaDispatcher2 12: the widget photos' error), in AppControls' notice card; a tap dismisses it.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object NoticeBanner {
    @JvmStatic
    @Composable
    fun show(text: String, muted: Boolean = false, onDismiss: () -> Unit) {
        Box(Modifier.clickable { onDismiss() }) {
            AppControls.noticeCard(text, muted)
        }
    }
}
