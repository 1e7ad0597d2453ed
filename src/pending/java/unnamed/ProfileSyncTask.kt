package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

class ProfileSyncTask(
    private val loadToken: suspend () -> Unit,
    private val activeToken: SearchState,
    private val pendingProgress: MutableState,
    private val progressMax: MutableState,
    private val countSession: SearchState,
    private val isCountingSuccess: SearchState,
    private val isCountingFailed: SearchState,
    private val isCountingExists: SearchState,
    private val isCountingRestore: SearchState,
    private val isCountingInput: SearchState,
    private val isCountingInProgress: SearchState,
    private val resetState: ViewStateHolder,
    private val resetAction: Transform,
    private val resetInProgress: MutableState,
    private val reportHistory: MutableState,
    private val reportOptions: MutableState,
    private val confirmMenu: MutableState,
    private val tablePlaceholder: MutableState,
    private val rowHeight: MutableState,
    private val loadTokenDup: MutableState
) {
    /**
     * Cancellation is rethrown untouched so the coroutine stops normally; any other failure is
     * handed to handleLoadError together with the UI state holders.
     */
    suspend fun run() {
        try {
            loadToken()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleLoadError(
                activeToken,
                pendingProgress,
                progressMax,
                countSession,
                isCountingSuccess,
                isCountingFailed,
                isCountingExists,
                isCountingRestore,
                isCountingInput,
                isCountingInProgress,
                resetState,
                resetAction,
                resetInProgress,
                reportHistory,
                reportOptions,
                confirmMenu,
                tablePlaceholder,
                rowHeight,
                e,
                null
            )
        } finally {
            // Cleared on success, failure and cancellation alike, so this flag never stays set
            // after the task ends.
            loadTokenDup.value = false
        }
    }
}
