// ExportSummaryLauncher: the editor list item's upgrade card for an export summary (MembershipCardContent in a Dialog; primary and secondary actions); Java passes the composer and one changed word.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog

object ExportSummaryLauncher {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun show(summary: ExportSummary, onSecondary: () -> Unit, onPrimary: () -> Unit, composer: Composer, changed: Int) {
        compose(composer) {
            val colors = ThemeKt.themeColors.current as AppThemeColors
            Dialog(onDismissRequest = onSecondary) {
                MembershipCardContent(colors, colors.accent, colors.primary, colors.highlight, summary, colors.onBackground, colors.hint, colors.accent, onPrimary, onSecondary).invoke(currentComposer, 0)
            }
        }
    }
}
