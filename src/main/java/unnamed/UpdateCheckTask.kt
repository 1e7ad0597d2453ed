/*
 * Runs an update check, forced or not, only when the controller still treats this scope and policy
 * as the valid session; otherwise it reports a stale session and returns null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class UpdateCheckTask(
    private val controller: Controller,
    private val account: CoroutineScope,
    private val sink: WorkspaceAppPolicy,
    private val force: Boolean,
) {
    suspend fun invokeSuspend(): Any? {
        return if (this.controller.isValidSession(this.account, this.sink)) {
            this.controller.checkForUpdates(this.force)
        } else {
            Diagnostics.report("Update check belongs to an old session")
            null
        }
    }
}
