// Re-reads /v1/account/me in the background for the login view model; the result is applied only while the refresh is still the latest one for the same session, and an expired session is handled.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SilentRefreshTask(
    private val viewModel: LoginViewModel,
    private val stamp: AccountSilentRefreshStamp,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = CloudApi.fetchAccount(viewModel.appContext)
        if (viewModel.requestCounter != stamp.generation || viewModel.getAccount()?.token != token) {
            return
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            viewModel.refreshAccount()
        } else if (error is AccountException && error.sessionExpired) {
            viewModel.handleExpiredSession()
        }
    }
}
