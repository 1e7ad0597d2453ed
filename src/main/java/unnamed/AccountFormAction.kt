// The account page's form buttons (tm4@ShareAccountContent): kind 0 redeems the member code, 1 changes or sets the password (/v1/account/password), 2 sends the email lookup code; each clears focus first.
package unnamed

import androidx.compose.ui.focus.FocusManager
import org.json.JSONObject

class AccountFormAction(
    @JvmField val worker: FocusManager,
    @JvmField val viewModel: LoginViewModel,
    @JvmField val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        worker.clearFocus(false)
        val context = viewModel.appContext
        when (kind) {
            0 -> {
                val code = (viewModel.`captchaInput$delegate`.value as String).trim()
                if (code.isEmpty()) return
                val fetch: suspend () -> Result<JSONObject> = { CloudApi.request(context, "/v1/account/map-redeem", JSONObject().put("code", code)) }
                val onStatus: suspend (JSONObject) -> Unit = {
                    CloudApi.fetchAccount(context)
                    viewModel.`captchaInput$delegate`.value = ""
                    viewModel.syncAccount()
                    viewModel.showError("\u8d26\u53f7\u4f1a\u5458\u5df2\u6fc0\u6d3b\uff0c\u6709\u6548\u671f\u5185\u5730\u56fe\u6c34\u5370\u3001\u878d\u5408\u73bb\u7483\u4e0e\u97f3\u4e50\u5c01\u9762\u5bfc\u51fa\u4e0d\u9650\u6b21\u6570\u3002", false)
                }
                viewModel.launchRequest(fetch as Function1<Any?, Any?>, onStatus as Function2<Any?, Any?, Any?>)
            }
            1 -> {
                if (viewModel.hasPassword() && viewModel.password.isEmpty()) {
                    viewModel.showError("请输入当前密码", true)
                    return
                }
                val newPassword = viewModel.`confirmInput$delegate`.value as String
                val error = AccountValidator.checkPassword(newPassword, "")
                if (error != null) {
                    viewModel.showError(error, true)
                    return
                }
                val hadPassword = viewModel.hasPassword()
                val token = viewModel.account?.token ?: return
                val body = JSONObject().put("currentPassword", viewModel.password).put("newPassword", newPassword)
                val fetch: suspend () -> Result<JSONObject> = { CloudApi.request(context, "/v1/account/password", body) }
                val onStatus: suspend (JSONObject) -> Unit = {
                    if (hadPassword) {
                        AccountRepository.clearSession(context, token)
                        viewModel.syncAccount()
                        viewModel.showError("密码已修改，请使用新密码重新登录。", false)
                    } else {
                        AccountRepository.updateAccount(context, token, it.optJSONObject("account"), null)
                        viewModel.clearInputs()
                        viewModel.setScreen(LoginStep.Profile)
                        viewModel.syncAccount()
                        viewModel.showError("密码设置成功，可使用账号与密码登录。", false)
                    }
                }
                viewModel.launchRequest(fetch as Function1<Any?, Any?>, onStatus as Function2<Any?, Any?, Any?>)
            }
            else -> {
                val email = (viewModel.`accountInput$delegate`.value as String).trim()
                if (!email.contains('@')) {
                    viewModel.showError("请输入已绑定的邮箱", true)
                    return
                }
                val fetch: suspend () -> Result<JSONObject> = { CloudApi.sendEmailFind(context, email) }
                val onStatus: suspend (JSONObject) -> Unit = {
                    viewModel.`emailLookup$delegate`.value = it
                    viewModel.showError("验证码已发送至邮箱，验证本人身份后即可查询账号。", false)
                }
                viewModel.launchRequest(fetch as Function1<Any?, Any?>, onStatus as Function2<Any?, Any?, Any?>)
            }
        }
    }
}
