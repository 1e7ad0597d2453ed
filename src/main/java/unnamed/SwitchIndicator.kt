// Switch graphic of a toggle row (the row itself is toggleable): an accent track with the thumb right when on, a grey one with the thumb left when off.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SwitchIndicator {
    private fun packed(value: Long): Color = Color(value.toULong())

    @JvmStatic
    @Composable
    fun draw(checked: Boolean) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Box(
            Modifier.size(46.dp, 28.dp).background(packed(if (checked) colors.accent else colors.surfaceVariant), CircleShape).padding(3.dp),
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
        ) {
            Box(Modifier.size(22.dp).background(Color.White, CircleShape))
        }
    }
}
