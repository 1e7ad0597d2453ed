// TokenCheck: request callback of the payment steps; stops the request unless it is sent with the current session of the user the step started for.
package unnamed

class TokenCheck(private val expectedUserId: String?) : (String?) -> Unit {
    override fun invoke(token: String?) {
        val session = AccountRepository.current()
        check(
            token != null && session != null && session.token == token && !expectedUserId.isNullOrBlank() &&
                session.account.optString("id") == expectedUserId
        ) { "账号已变化，请返回原账号查询订单" }
    }
}
