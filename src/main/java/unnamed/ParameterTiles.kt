// ParameterTiles: a tile of the glass summary (LightSettingsPanel): the parameter's name, its value and a bar filled to its share of the range, in the tile's colour.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ParameterTiles {
    @JvmStatic
    @Composable
    fun j(title: String, value: String, fraction: Float, color: Long, modifier: Modifier) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val tint = Color(color.toULong())
        val bar = RoundedCornerShape(2.dp)
        Column(modifier.background(Color(colors.secondary.toULong()), RoundedCornerShape(12.dp)).padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            BasicText(title, style = TextStyle(color = Color(colors.selection.toULong()), fontSize = 12.sp))
            BasicText(value, style = TextStyle(color = Color(colors.ripple.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold))
            Box(Modifier.fillMaxWidth().height(4.dp).background(tint.copy(alpha = 0.2f), bar)) {
                Box(Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)).height(4.dp).background(tint, bar))
            }
        }
    }
}
