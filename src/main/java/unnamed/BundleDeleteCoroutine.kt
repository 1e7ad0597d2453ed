/*
 * Two suspendable workers send share-related requests and push the outcome into Compose state
 * holders. BundleDeleteCoroutine posts a delete for a bundle's share code through
 * fetchRemoteShare. It then removes that code from the shared list, clears the selected code and
 * shows a toast. ShareResultCoroutine first runs RequestRunner.runRequest with state, context and
 * reset actions, then awaits shareAction and reloads the share view. It hands the string result to
 * onFinish, or to setErrorState when no onFinish is given.
 */
package unnamed

import android.content.Context
import org.json.JSONObject
import androidx.compose.runtime.MutableState
import android.widget.Toast
import kotlin.coroutines.Continuation

class BundleDeleteCoroutine(
    val bundle: ProductEntry,
    val context: Context,
    val viewModel: SearchState,
    val pendingActionState: MutableState<() -> Any?>,
    val onRefresh: () -> Any?,
    val toggleState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val shareState: ViewStateHolder,
    val onFinish: ((Any?) -> Any?)?,
    val messageState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val shareListState: SearchState,
    val shareCodeState: MutableState<Any?>
) {
    /**
     * Order matters: the view model is marked loading and the pending lambda is run before the
     * request, and the local list is only trimmed once fetchRemoteShare returns.
     */
    suspend fun run() {
        val shareCode = bundle.code
        val json = JSONObject().put("shareCode", shareCode)
        viewModel.markLoading()
        pendingActionState.value()
        // toggleState must hold a Boolean; null or any other type throws ClassCastException here,
        // before any request is sent.
        val toggle = toggleState.value as Boolean
        // Posts {"shareCode": code} to the bundle-delete endpoint, with the toggle and all state
        // holders passed through for that call to update.
        fetchRemoteShare(
            viewModel, Runnable { onRefresh() }, loadingState, context, errorState, shareState, onFinish,
            messageState, dialogState, titleState, resultState,
            "/v1/community/bundle-delete", json, toggle
        )
        val oldList = shareListState.items.value as List<ProductEntry>
        // Drops every entry with the same code, so duplicates also go; for example, codes [A, B,
        // A] with shareCode A leave [B].
        shareListState.items.value = oldList.filter { it.code != shareCode }
        shareCodeState.value = null
        Toast.makeText(context, "批量分享已撤回，合集分享码已失效", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Implements suspend () -> Any?, so an instance can be passed wherever a suspending lambda is
 * expected; invoke simply runs run.
 */
class ShareResultCoroutine(
    val viewModel: SearchState,
    val onRefresh: () -> Any?,
    val shareAction: suspend (LogoDetail) -> Any?,
    val request: LogoDetail,
    val onFinish: ((Any?) -> Any?)?,
    val pendingActionState: MutableState<() -> Any?>,
    val context: Context,
    val toggleState: MutableState<Any?>,
    val shareState: ViewStateHolder,
    val onReset: (Any?) -> Any?,
    val loadingState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val resultState: MutableState<Any?>
) : suspend () -> Any? {
    /**
     * The completion continuation is accepted but not stored; all other arguments go to the
     * primary constructor.
     */
    constructor(
        viewModel: SearchState, onRefresh: () -> Any?, shareAction: suspend (LogoDetail) -> Any?, request: LogoDetail, onFinish: ((Any?) -> Any?)?,
        pendingActionState: MutableState<() -> Any?>, context: Context, toggleState: MutableState<Any?>, shareState: ViewStateHolder, onReset: (Any?) -> Any?,
        loadingState: MutableState<Any?>, errorState: MutableState<Any?>, messageState: MutableState<Any?>, dialogState: MutableState<Any?>,
        titleState: MutableState<Any?>, resultState: MutableState<Any?>, completion: Continuation<*>?
    ) : this(viewModel, onRefresh, shareAction, request, onFinish, pendingActionState, context, toggleState, shareState, onReset, loadingState, errorState, messageState, dialogState, titleState, resultState)

    override suspend fun invoke(): Any? = run()

    suspend fun run() {
        val pendingAction = StateAction(pendingActionState, 7)
        val contextAction = ContextAction(context, 2)
        val resetAction = StateResetAction(
            toggleState, shareState, onReset, loadingState, errorState, messageState, dialogState, 2
        )
        val contextTask = ContextTask(context, null, 5)
        RequestRunner.runRequest(viewModel, pendingAction, contextAction, resetAction, onRefresh, contextTask)
        // The shareAction result must be a String, or the cast throws before the view is reloaded.
        val result = shareAction(request) as String
        loadDirectChilds(shareState, onReset, loadingState, errorState, messageState, dialogState)
        val finish = onFinish
        // A supplied onFinish takes the result instead of the dialog, title and result states.
        if (finish != null) {
            finish(result)
        } else {
            setErrorState(dialogState, titleState, resultState, result)
        }
    }
}
