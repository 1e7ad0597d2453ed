// Request callback for WeChat login: refuses to send when the signed-in session changed since the login started.
package unnamed

class WechatLoginCallback(private val token: String?, private val kind: Int) : (String?) -> Unit {
    override fun invoke(current: String?) {
        if (AccountRepository.currentAccount()?.token != token) {
            throw IllegalStateException("登录状态已变化，请重试")
        }
    }
}
