// ShareBlocks: a configuration row of the configurations list (IndexedItemContent through Dimensions2.ShareItemRow).
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ShareBlocks {
    /** A configuration of the list: its name and time, a tap selecting it, a long press its second action; expanded, its menu (更多). */
    @JvmStatic
    @Composable
    fun configurationRow(item: ShareItem, expanded: Boolean, onSelect: () -> Any?, onLongPress: () -> Any?, onMenu: () -> Any?) {
        Box(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongPress() }) { onSelect() }) {
            AppControls.infoRow(item.name, CloudRows.formatTime(item.updatedAt))
        }
        if (expanded) AppControls.button("更多", secondary = true, compact = true) { onMenu() }
    }
}
