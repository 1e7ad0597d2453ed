// UpdatePrompt: Controller.checkForUpdates runs checkForUpdate (UpdateChecker.kt) in the home controller's scope and offers the update it finds through updateState; install runs the dialog's 更新 (installUpdate) with its progress and error in updateProgress and updateError.
package unnamed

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
    fun install(controller: Controller, update: AppUpdate) {
        controller.updateError.value = null
        controller.scope.launch {
            val result = installUpdate(update, controller.context) { controller.updateProgress.value = it }(this)
            controller.updateProgress.value = null
            controller.updateError.value = result.exceptionOrNull()?.message
        }
    }
}
