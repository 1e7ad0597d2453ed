// StyleOptionTile: the option tile that ComponentsKt.labeledField draws for the glass page's style picker: icon, label and an optional number badge, selectable.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object StyleOptionTile {
    @JvmStatic
    @Composable
    fun tile(label: String, icon: ImageVector?, selected: Boolean, enabled: Boolean, width: Float, badge: String?, onClick: () -> Unit) {
        Column(
            Modifier.width(width.dp).alpha(if (selected) 1f else 0.6f).selectable(selected = selected, enabled = enabled, role = Role.Tab, onClick = onClick).padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != null) Image(rememberVectorPainter(icon), null, Modifier.size(24.dp))
            BasicText(label)
            if (badge != null) BasicText(badge)
        }
    }
}
