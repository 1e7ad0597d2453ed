// UpdatePrompt: Controller.checkForUpdates runs checkForUpdate (UpdateChecker.kt) in the home controller's scope and offers the update it finds through updateState; dialog shows the offered update on the About page (UpdateDialogContent; a forced one has no 稍后 and cannot be dismissed); install runs the dialog's 更新 (installUpdate) with its progress and error in updateProgress and updateError.
package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UpdatePrompt {
    @JvmStatic
    fun check(controller: Controller, force: Boolean) {
        controller.scope.launch {
            val update = withContext(Dispatchers.IO) { checkForUpdate(controller.context, force) }.getOrNull()
            if (update != null) controller.updateState.value = update
        }
    }

    @JvmStatic
    @Composable
    fun dialog(controller: Controller) {
        val update = controller.updateState.value as AppUpdate? ?: return
        val later = ClearPendingLambda(controller, update, 1)
        val progress = controller.updateProgress.value as AppUpdateProgress?
        val content = UpdateDialogContent(update.forceUpdate, update, progress != null, progress, controller.updateError.value as String?, LocalContext.current as? Activity, later, { install(controller, update) })
        Dialogs.show(if (update.forceUpdate) ({}) else ({ later.invoke() }), null, null, false, content, currentComposer, 0, 14)
    }

    @JvmStatic
    fun install(controller: Controller, update: AppUpdate) {
        controller.updateError.value = null
        controller.scope.launch {
            val result = installUpdate(update, controller.context) { controller.updateProgress.value = it }(this)
            controller.updateProgress.value = null
            controller.updateError.value = result.exceptionOrNull()?.message
        }
    }
}
