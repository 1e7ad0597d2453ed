// Launched effects of the account page's Login screen: expanding the form once an account is entered, and focusing it when expanded.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountExpandEffect(
    val viewModel: LoginViewModel,
    val expanded: MutableState<Boolean>,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        if (!(viewModel.`accountInput$delegate`.value as String).isBlank()) {
            expanded.value = true
        }
        return Unit
    }
}

class AccountFocusEffect(
    val delayMillis: Int,
    val requester: FocusRequester,
    val expanded: MutableState<Boolean>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        if (expanded.value) {
            scope.launch {
                delay(delayMillis.toLong())
                runCatching { requester.requestFocus() }
            }
        }
        return Unit
    }
}
