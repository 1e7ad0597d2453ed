// The leading icon of the 桌面小组件 row (LambdaDispatcher2 case 8): a plain 2×2 widget shape of four rounded tiles, in the theme's text colour.
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

object Icons2 {
    private val widget: ImageVector by lazy {
        ImageVector.Builder("Widget", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
            for ((x, y) in listOf(3f to 3f, 13f to 3f, 3f to 13f, 13f to 13f)) {
                moveTo(x + 2f, y)
                lineTo(x + 6f, y)
                arcToRelative(2f, 2f, 0f, false, true, 2f, 2f)
                lineTo(x + 8f, y + 6f)
                arcToRelative(2f, 2f, 0f, false, true, -2f, 2f)
                lineTo(x + 2f, y + 8f)
                arcToRelative(2f, 2f, 0f, false, true, -2f, -2f)
                lineTo(x, y + 2f)
                arcToRelative(2f, 2f, 0f, false, true, 2f, -2f)
                close()
            }
        }.build()
    }

    @JvmField
    val widgetIcon: @Composable () -> Unit = {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Image(rememberVectorPainter(widget), null, Modifier.size(22.dp), colorFilter = ColorFilter.tint(Color(colors.onBackground.toULong())))
    }
}
