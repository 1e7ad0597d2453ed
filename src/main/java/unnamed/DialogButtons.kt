// Action button of a dialog row: rounded, accent filled (or the given colour), tonal when secondary, dimmed when disabled.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DialogButtons {
    private fun packed(value: Long): Color = Color(value.toULong())

    @JvmStatic
    @Composable
    fun button(
        text: String,
        enabled: Boolean,
        modifier: Modifier,
        color: Long = 0L,
        secondary: Boolean = false,
        onClick: () -> Unit,
    ) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val fill = if (color != 0L) color else if (secondary) colors.surfaceVariant else colors.accent
        val textColor = if (secondary) colors.onBackground else colors.background
        val shape = RoundedCornerShape(12.dp)
        Box(
            modifier.heightIn(min = 44.dp).clip(shape).background(packed(fill), shape)
                .alpha(if (enabled) 1f else 0.45f)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            BasicText(text, style = TextStyle(color = packed(textColor), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center))
        }
    }
}
