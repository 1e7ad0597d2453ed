/*
 * Wraps a third-party account bind as a suspend lambda: invoking it posts the temporary code to
 * the QQ or WeChat bind endpoint and returns the outcome as a Result.
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

class BindThirdPartyContinuation(
    @JvmField val login: QqWechatLogin,
    @JvmField val code: String,
    @JvmField val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = login.bindThirdParty(kind, code, token)
}

private suspend fun QqWechatLogin.bindThirdParty(
        kind: Int,
        temporaryCredential: String,
        bindTicket: String?,
    ): Result<JSONObject> {
        // Kind 0 selects QQ; any other value, such as 1, selects WeChat.
        val path = if (kind == 0) "/v1/account/qq-bind" else "/v1/account/wechat-bind"
        // A null ticket makes !! throw, which runCatching turns into a failed Result.
        return runCatching { ApiHelper.postJson(bindTicket!!, context, path, JSONObject().put("code", temporaryCredential)) }
    }
