/*
 * Runs one controller step chosen by mode: 0 calls sync, and any other value calls
 * pullWithHistory.
 */
package unnamed

class ProcessStepContinuation(
    private val controller: SyncController,
    private val mode: Int,
) {
    suspend fun invokeSuspend() {
        if (mode == 0) {
            controller.sync()
        } else {
            controller.pullWithHistory()
        }
    }
}
