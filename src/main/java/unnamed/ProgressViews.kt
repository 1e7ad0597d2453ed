// Progress of the update download in the update dialog: a bar (filled to the known fraction) and the status line; the processing overlay of a box (DispatchLambda 4).
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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

    /** Over the whole box, a dimmed layer and a card with [message] above a bar filled to [progress] (0 to 1). */
    @JvmStatic
    @Composable
    fun processingOverlay(scope: BoxScope, message: String, progress: Float) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        with(scope) {
            Box(Modifier.matchParentSize().background(Color(0x66000000)))
            Column(
                Modifier.align(Alignment.Center).clip(RoundedCornerShape(16.dp)).background(packed(colors.surface)).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                BasicText(message, style = TextStyle(color = packed(colors.ripple), fontSize = 15.sp))
                Box(Modifier.width(200.dp).height(6.dp).clip(RoundedCornerShape(3.dp)).background(packed(colors.surfaceVariant))) {
                    Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(packed(colors.accent)))
                }
            }
        }
    }
}
