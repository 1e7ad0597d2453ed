package unnamed

import android.content.Context
import org.json.JSONObject
import androidx.compose.runtime.MutableState

class BundleDeleteCoroutine(
    val bundle: SharedBundle,
    val context: Context,
    val viewModel: CommunityViewModel,
    val pendingActionState: MutableState<() -> Any?>,
    val onRefresh: () -> Any?,
    val toggleState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val shareState: ShareDetailState,
    val onFinish: ((Any?) -> Any?)?,
    val messageState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val shareListState: CommunityViewModel,
    val shareCodeState: MutableState<Any?>
) {
    suspend fun run() {
        val shareCode = bundle.shareCode
        val json = JSONObject().put("shareCode", shareCode)
        // Request state is started and the pending action run before the delete request is sent.
        viewModel.beginRequest()
        pendingActionState.value()
        val toggle = toggleState.value as Boolean
        CommunityRequests.postRequest(
            viewModel, onRefresh, loadingState, context, errorState, shareState, onFinish,
            messageState, dialogState, titleState, resultState,
            "/v1/community/bundle-delete", json, toggle
        )
        // The bundle is removed from the shown list locally by share code rather than reloaded,
        // and the stored share code is cleared.
        val oldList = shareListState.bundles.value as List<SharedBundle>
        shareListState.bundles.value = oldList.filter { it.shareCode != shareCode }
        shareCodeState.value = null
        UiHelpers.showToast(context, "批量分享已撤回，合集分享码已失效")
    }
}

class ShareResultCoroutine(
    val viewModel: CommunityViewModel,
    val onRefresh: () -> Any?,
    val shareAction: suspend (ShareRequest) -> Any?,
    val request: ShareRequest,
    val onFinish: ((Any?) -> Any?)?,
    val pendingActionState: MutableState<() -> Any?>,
    val context: Context,
    val toggleState: MutableState<Any?>,
    val shareState: ShareDetailState,
    val onReset: (Any?) -> Any?,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val resultState: MutableState<Any?>
) {
    suspend fun run() {
        // These actions are built and handed to the runner before the share call, so request state
        // is set up first.
        val pendingAction = StateAction(pendingActionState, 7)
        val contextAction = ContextAction(context, 2)
        val resetAction = StateResetAction(
            toggleState, shareState, onReset, loadingState, errorState, messageState, dialogState, 2
        )
        val contextTask = ContextTask(context, null, 5)
        RequestRunner.runRequest(viewModel, pendingAction, contextAction, resetAction, onRefresh, contextTask)
        // The share action's result is expected to be a string; any other type makes the cast
        // throw.
        val result = shareAction(request) as String
        CommunityRequests.resetStates(shareState, onReset, loadingState, errorState, messageState, dialogState)
        val finish = onFinish
        // A supplied finish callback takes the result; otherwise the result is shown in the dialog
        // state.
        if (finish != null) {
            finish(result)
        } else {
            CommunityRequests.showResult(dialogState, titleState, resultState, result, 48)
        }
    }
}
