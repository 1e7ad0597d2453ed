// UpdatePrompt: Controller.checkForUpdates: runs checkForUpdate (UpdateChecker.kt) in the home controller's scope and offers the update it finds through updateState.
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
}
