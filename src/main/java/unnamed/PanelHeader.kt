// Header of a panel: an optional icon, the title and an optional subtitle, in the theme colours unless colours are given.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object PanelHeader {
    private fun packed(value: Long): Color = Color(value.toULong())

    @JvmStatic
    @Composable
    fun Title(
        title: String,
        subtitle: String? = null,
        icon: ImageVector? = null,
        iconTint: Long = 0L,
        textColor: Long = 0L,
        compact: Boolean = false,
    ) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val text = packed(if (textColor != 0L) textColor else colors.onBackground)
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Image(
                    rememberVectorPainter(icon),
                    null,
                    Modifier.size(if (compact) 20.dp else 24.dp),
                    colorFilter = ColorFilter.tint(packed(if (iconTint != 0L) iconTint else colors.accent)),
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                BasicText(title, style = TextStyle(color = text, fontSize = if (compact) 16.sp else 20.sp, fontWeight = FontWeight.SemiBold))
                if (subtitle != null) {
                    BasicText(subtitle, style = TextStyle(color = packed(colors.hint), fontSize = 13.sp))
                }
            }
        }
    }
}
