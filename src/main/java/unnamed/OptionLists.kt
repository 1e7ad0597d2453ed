// The segmented option selector of the settings rows: one segment per label in a row, the selected one in the accent colour; a tap on a segment selects its index while enabled.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object OptionLists {
    private fun packed(value: Long, fallback: Long): Color = Color((if (value != 0L) value else fallback).toULong())

    @JvmStatic
    @Composable
    fun selector(
        options: List<*>,
        selectedIndex: Int,
        enabled: Boolean,
        modifier: Modifier? = Modifier,
        height: Float = 40.0f,
        cornerRadius: Float = 20.0f,
        spacing: Float = 6.0f,
        selectedColor: Long = 0L,
        color: Long = 0L,
        selectedTextColor: Long = 0L,
        textColor: Long = 0L,
        disabledTextColor: Long = 0L,
        onSelect: (Any?) -> Any?,
    ) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically) {
            options.forEachIndexed { index, label ->
                val selected = index == selectedIndex
                Box(
                    Modifier.weight(1.0f).height(height.dp).clip(RoundedCornerShape(cornerRadius.dp))
                        .background(if (selected) packed(selectedColor, colors.accent) else packed(color, colors.surfaceVariant))
                        .clickable(enabled = enabled) { onSelect(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    val text = when {
                        !enabled -> packed(disabledTextColor, colors.link)
                        selected -> packed(selectedTextColor, colors.onBackground)
                        else -> packed(textColor, colors.link)
                    }
                    BasicText(label.toString(), style = TextStyle(color = text, fontSize = 14.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal), maxLines = 1)
                }
            }
        }
    }
}
