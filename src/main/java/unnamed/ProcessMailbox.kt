// QqWechatLogin code-exchange request (the "perform" request side) for QQ login; the WeChat code exchange is UnbindAccountAction kind 2.
package unnamed

import kotlin.coroutines.Continuation

class ProcessMailbox(
    @JvmField val login: QqWechatLogin,
    @JvmField val code: String,
    @JvmField val onComplete: Function0<Unit>?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = CloudApi.qqLogin(login.context, code, onComplete!!)
}
