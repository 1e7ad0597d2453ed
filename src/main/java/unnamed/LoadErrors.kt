// LoadErrors: handleLoadError, the failure path of a profile load (ProfileSyncTask): no line of the tree shapes its twenty state
// holders, so in its plainest form the list and the detail holder stop loading and show the failure's message.
package unnamed

import androidx.compose.runtime.MutableState

/** The list ([activeToken]) and the detail ([resetState]) stop loading and show [message], else the failure's own message. */
fun handleLoadError(
    activeToken: SearchState,
    pendingProgress: MutableState<Any?>,
    progressMax: MutableState<Any?>,
    countSession: SearchState,
    isCountingSuccess: SearchState,
    isCountingFailed: SearchState,
    isCountingExists: SearchState,
    isCountingRestore: SearchState,
    isCountingInput: SearchState,
    isCountingInProgress: SearchState,
    resetState: ViewStateHolder,
    resetAction: Transform,
    resetInProgress: MutableState<Any?>,
    reportHistory: MutableState<Any?>,
    reportOptions: MutableState<Any?>,
    confirmMenu: MutableState<Any?>,
    tablePlaceholder: MutableState<Any?>,
    rowHeight: MutableState<Any?>,
    error: Exception,
    message: String?,
) {
    val text = message ?: error.message ?: error.toString()
    activeToken.loadingFlag.value = false
    activeToken.error.value = text
    resetState.loading.value = false
    resetState.error.value = text
}
