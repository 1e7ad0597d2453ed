// RequestRunner: the start of a community request that ShareResultCoroutine hands its actions to: the request is marked loading and its pending action (StateAction) runs, as BundleDeleteCoroutine does inline; StateResetAction and ContextTask are the request's reset and context task as it builds them.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

object RequestRunner {
    fun runRequest(viewModel: SearchState, pendingAction: StateAction, contextAction: ContextAction, resetAction: StateResetAction, onRefresh: () -> Any?, contextTask: ContextTask) {
        viewModel.markLoading()
        pendingAction()
    }
}

class StateAction(@JvmField val state: MutableState<() -> Any?>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value()
}

class StateResetAction(
    @JvmField val toggleState: MutableState<Any?>, @JvmField val shareState: ViewStateHolder, @JvmField val onReset: (Any?) -> Any?,
    @JvmField val loadingState: MutableState<Any?>, @JvmField val errorState: MutableState<Any?>, @JvmField val messageState: MutableState<Any?>,
    @JvmField val dialogState: MutableState<Any?>, @JvmField val kind: Int,
)

class ContextTask(@JvmField val context: Context, @JvmField val value: Any?, @JvmField val kind: Int)
