// AccountRequest: a LoginViewModel request for launchRequest (ReceiverAction kind 5): the signed-in account read again (/v1/account/me, CloudApi.fetchAccount).
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

class AccountRequest(private val viewModel: LoginViewModel, private val token: String?, completion: Continuation<*>?, private val kind: Int) : suspend () -> Result<JSONObject> {
    override suspend fun invoke(): Result<JSONObject> = CloudApi.fetchAccount(viewModel.appContext)
}
