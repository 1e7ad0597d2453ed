// SessionChecks: whether the signed-in session is still the one (token and user id) that a payment step started with.
package unnamed

object SessionChecks {
    @JvmStatic
    fun matches(userId: String?, token: String?, session: UserAccountSession?): Boolean =
        !userId.isNullOrEmpty() && token != null && session != null && session.token == token &&
            session.account != null && session.account.optString("id") == userId
}
