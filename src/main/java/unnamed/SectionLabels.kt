// SectionLabels: a section's title line (LightSettingsPanel's 光学质感参数), with an optional muted note after it; emphasized titles are bold.
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object SectionLabels {
    @JvmStatic
    @Composable
    fun n(title: String, note: String? = null, emphasized: Boolean = false) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        BasicText(title, Modifier.padding(end = 8.dp), style = TextStyle(color = Color(colors.ripple.toULong()), fontSize = 14.sp, fontWeight = if (emphasized) FontWeight.Bold else FontWeight.Medium))
        if (note != null) BasicText(note, Modifier.padding(end = 8.dp), style = TextStyle(color = Color(colors.selection.toULong()), fontSize = 12.sp))
    }
}
