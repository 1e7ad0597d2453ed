// LoginViewModel's account form: LoginRequest sends register/login/recover through CloudApi.authenticate, CoroutineTask2 applies a successful answer.
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

class LoginRequest(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val action: String,
    @JvmField val account: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = CloudApi.authenticate(
        viewModel.appContext, action, account, viewModel.getPassword(),
        viewModel.`recoveryCodeInput$delegate`.value as String
    )
}

class CoroutineTask2(
    @JvmField val viewModel: LoginViewModel,
    @JvmField val action: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (JSONObject) -> Any? {

    override suspend fun invoke(json: JSONObject): Any? {
        viewModel.syncAccount()
        val recoveryCode = json.optString("recoveryCode")
        if (action != "login" && recoveryCode.isNotBlank()) {
            viewModel.showError("请记下恢复码：$recoveryCode", false)
        }
        return Unit
    }
}
