// ItemGroupKt: a settings row (ComposeBlockRenderer 3): its title and value, a tap running its action when it has one.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

object ItemGroupKt {
    @JvmStatic
    @Composable
    fun settingRow(title: String, value: String?, enabled: Boolean = true, destructive: Boolean = false, icon: Any? = null, onClick: (() -> Unit)? = null) {
        val row = Modifier.fillMaxWidth().alpha(if (enabled || onClick == null) 1f else 0.5f)
        Box(if (onClick != null) row.clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp) else row.padding(vertical = 12.dp)) {
            AppControls.infoRow(title, value ?: "›")
        }
    }
}
