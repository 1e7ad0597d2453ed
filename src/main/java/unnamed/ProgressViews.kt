// Progress of the update download in the update dialog: a bar (filled to the known fraction) and the status line.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ProgressViews {
    private fun packed(value: Long): Color = Color(value.toULong())

    @JvmStatic
    @Composable
    fun downloadProgress(progress: AppUpdateProgress) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        val fraction = progress.progressFraction()
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(
                Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)).background(packed(colors.surfaceVariant)),
            ) {
                if (fraction != null) {
                    Box(Modifier.fillMaxWidth(fraction).fillMaxHeight().background(packed(colors.accent)))
                }
            }
            BasicText(progress.statusText() ?: "", style = TextStyle(color = packed(colors.selection), fontSize = 13.sp))
        }
    }
}
