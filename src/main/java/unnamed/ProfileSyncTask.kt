/*
 * Runs the loadToken suspend call. Any failure except cancellation is passed, with the exception
 * and the counting, reset, report, menu and layout state holders, to handleLoadError, which
 * receives null as its last argument. The loadTokenDup flag is then set to false whatever the
 * outcome. The constructor holds every state handle, so run needs no arguments and can be launched
 * directly from a coroutine.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState

class ProfileSyncTask(
    private val loadToken: suspend () -> Unit,
    private val activeToken: SearchState,
    private val pendingProgress: MutableState<Any?>,
    private val progressMax: MutableState<Any?>,
    private val countSession: SearchState,
    private val isCountingSuccess: SearchState,
    private val isCountingFailed: SearchState,
    private val isCountingExists: SearchState,
    private val isCountingRestore: SearchState,
    private val isCountingInput: SearchState,
    private val isCountingInProgress: SearchState,
    private val resetState: ViewStateHolder,
    private val resetAction: Transform,
    private val resetInProgress: MutableState<Any?>,
    private val reportHistory: MutableState<Any?>,
    private val reportOptions: MutableState<Any?>,
    private val confirmMenu: MutableState<Any?>,
    private val tablePlaceholder: MutableState<Any?>,
    private val rowHeight: MutableState<Any?>,
    private val loadTokenDup: MutableState<Any?>
) {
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
            // This runs on success, on a handled error and on cancellation, so the flag is always
            // cleared, even when the coroutine is cancelled.
            loadTokenDup.value = false
        }
    }
}
