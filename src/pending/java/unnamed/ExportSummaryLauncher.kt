// ExportSummaryLauncher: the editor list item's upgrade card for an export summary (MembershipCardContent in a Dialog; primary and secondary actions).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

object ExportSummaryLauncher {
    @JvmStatic
    @Composable
    fun show(summary: ExportSummary, onPrimary: () -> Unit, onSecondary: () -> Unit) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Dialog(onDismissRequest = onSecondary) {
            MembershipCardContent(colors, colors.accent, colors.primary, colors.highlight, summary, colors.onBackground, colors.hint, colors.accent, onPrimary, onSecondary).invoke(currentComposer, 0)
        }
    }
}
