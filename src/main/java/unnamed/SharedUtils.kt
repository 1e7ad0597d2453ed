// SharedUtils: an announcements panel (ComposeBlockRenderer 4): its title and each announcement, or its empty text; dimmed while not active.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

object SharedUtils {
    @JvmStatic
    @Composable
    fun panelContent(scope: BoxScope, announcements: AnnouncementsViewModel, dimmed: Boolean, texts: SaveTexts) {
        val items = announcements.items.value as List<*>
        Column(Modifier.alpha(if (dimmed) 0.5f else 1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            PanelHeader.Title(texts.title, compact = true)
            if (items.isEmpty()) AppControls.hintText(texts.empty, true)
            for (item in items) AppControls.bodyText(item.toString())
        }
    }
}
