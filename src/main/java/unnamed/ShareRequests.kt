// ShareRequests: the request helpers of my shares (DeleteShareCode): one community request with its loading and error states, the reset after it, and the outcome message.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import org.json.JSONObject

/** Sends one /v1/community request; a failure is shown in errorState and thrown, success runs handleSuccess. */
suspend fun fetchRemoteShare(
    workerState: SearchState, handleSuccess: Runnable, sessionState: MutableState<Any?>, context: Context, categoryGroups: MutableState<Any?>,
    detailState: Any?, onResult: ((Any?) -> Any?)?, loadingState: MutableState<Any?>, resultState: MutableState<Any?>, errorState: MutableState<Any?>,
    errorStore: MutableState<Any?>, path: String, request: JSONObject, authRequired: Boolean,
): JSONObject {
    loadingState.value = true
    try {
        val json = CloudApi.request(context, path, request, authRequired).onFailure { errorState.value = it.message }.getOrThrow()
        resultState.value = json
        handleSuccess.run()
        return json
    } finally {
        loadingState.value = false
    }
}

/** Ends a request: clears its states and hands the list, as it now stands, to onResult. */
fun loadDirectChilds(
    detailState: Any?, onResult: (Any?) -> Any?, loadingState: MutableState<Any?>, resultState: MutableState<Any?>,
    errorState: MutableState<Any?>, errorStore: MutableState<Any?>,
) {
    loadingState.value = false
    resultState.value = null
    errorState.value = null
    errorStore.value = null
    onResult((detailState as? SearchState)?.getItems())
}

/** Shows the outcome of a request as a message. */
fun setErrorState(errorStore: MutableState<Any?>, successState: MutableState<Any?>, messageState: MutableState<Any?>, message: String) {
    errorStore.value = null
    successState.value = true
    messageState.value = message
}
