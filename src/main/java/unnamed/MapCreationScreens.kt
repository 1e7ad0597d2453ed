// MapCreationScreens: the map creation page (MapWatermark mode) and the export result dialog (MembershipCardContent in a Dialog).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

object MapCreationScreens {
    @JvmStatic
    @Composable
    fun mapCreationScreen(viewModel: MapDetailViewModel, launcher: Launcher, panel: AccountPanelState, membership: MapCreationMembershipUi, callbacks: AccountCallbacks, exports: MapCreationExports, placeGranted: Boolean) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            pageHeader("地图水印", panel.selectedPhoto, true, currentComposer, 0, 0)
            AppControls.button("足迹地图", enabled = !panel.exportRunning, onClick = { callbacks.onOpenFootprints.invoke() })
            AppControls.button("从文件导入原图", enabled = panel.importReady && !panel.exportRunning, secondary = true, onClick = { callbacks.onOpenOriginal.invoke() })
        }
    }

    @JvmStatic
    @Composable
    fun savedResultDialog(summary: ExportSummary, onDismiss: () -> Unit) {
        val colors = ThemeKt.themeColors.current as AppThemeColors
        Dialog(onDismissRequest = onDismiss) {
            MembershipCardContent(colors, colors.accent, colors.primary, colors.highlight, summary, colors.onBackground, colors.hint, colors.accent, onDismiss, onDismiss).invoke(currentComposer, 0)
        }
    }
}
