// OptionChips: a chip of an option row (ComposeBlockRenderer 0): its icon and label, selected or not, with a dot for a badge.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object OptionChips {
    @JvmField val DEFAULT_STYLE: TextStyle = TypeScale.label

    @JvmStatic
    @Composable
    fun optionChip(label: String, icon: ImageVector?, selected: Boolean, enabled: Boolean, badge: Boolean, width: Float, modifier: Modifier? = null, onClick: () -> Unit) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val tint = if (selected) colors.accent else colors.selection
        Column(
            (modifier ?: Modifier).width(width.dp).background(Color((if (selected) colors.tertiary else colors.ripple2).toULong()), RoundedCornerShape(12.dp))
                .clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != null) AppControls.icon(icon, tint, 22f)
            BasicText(if (badge) "$label •" else label, style = DEFAULT_STYLE.copy(color = Color(tint.toULong())), maxLines = 1)
        }
    }
}
