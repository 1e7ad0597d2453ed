// ExportSheets: the About page (关于软件: 检查更新 through MaintenanceAction, the legal pages and the privacy withdrawal) and the update it offers (UpdateDialogContent; a forced one has no 稍后 and cannot be dismissed).
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

object ExportSheets {
    @JvmStatic
    @Composable
    fun showSheet(controller: Controller, premium: Boolean, onOverlay: (Any?) -> Unit, onClose: () -> Unit, onWithdraw: () -> Unit) {
        val update = controller.updateState.value as AppUpdate?
        if (update != null) {
            val later = ClearPendingLambda(controller, update, 1)
            val progress = controller.updateProgress.value as AppUpdateProgress?
            val content = UpdateDialogContent(update.forceUpdate, update, progress != null, progress, controller.updateError.value as String?, LocalContext.current as? Activity, later, { UpdatePrompt.install(controller, update) })
            Dialogs.show(if (update.forceUpdate) ({}) else ({ later.invoke() }), null, null, false, content, currentComposer, 0, 14)
        }
        AboutScreens.showAboutDialog(onClose, MaintenanceAction(premium, onOverlay, controller, 1), false, false, {}, false, null, false, {}, onWithdraw, currentComposer, 0)
    }
}
