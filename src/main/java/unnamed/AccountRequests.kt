// The account deactivation request of DispatchFunction8 19 over LoginViewModel.launchRequest: PostRequest posts the body to the path,
// AuthorizedCall hands a success to its callback while the signed-in session is still the one that asked, DeactivateCallback drops the
// session and returns to the login tab with the buffer-period notice; with a verification code the request goes through AccountVerifier.
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

class PostRequest(private val account: LoginViewModel, private val path: String, private val body: JSONObject, private val token: String?, completion: Continuation<*>?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = CloudApi.request(account.appContext, path, body)
}

class AuthorizedCall(private val token: String?, private val onDone: DeactivateCallback, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        if (AccountRepository.currentAccount()?.token == token) onDone(status)
    }
}

class DeactivateCallback(private val account: LoginViewModel, private val token: String?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(status: Any?) {
        AccountRepository.clearSession(account.appContext, token)
        account.clearInputs()
        account.setScreen(LoginStep.Login)
        account.showError("注销申请已提交，24 小时缓冲期结束后执行注销，清理登录凭据和个人资料；交易和安全记录按隐私政策保留。缓冲期内可登录撤销。", false)
    }
}

class VerifiedRequest(private val body: JSONObject, private val verification: String, private val account: LoginViewModel, private val path: String, private val token: String?, private val onDone: DeactivateCallback) {
    fun send() {
        account.launchRequest(PostRequest(account, path, body.put("verificationCode", verification), token, null, 0) as Function1<*, *>, AuthorizedCall(token, onDone, null, 1) as Function2<*, *, *>)
    }
}

class AccountVerifier(private val account: LoginViewModel) {
    fun verify(code: String, request: VerifiedRequest) {
        if (code.isBlank()) account.showError("请输入验证码", true) else request.send()
    }
}
