// QqWechatLogin code-exchange requests (the "perform" request side): kind 1 QQ login, kind 2 WeChat login.
package unnamed

import kotlin.coroutines.Continuation

class ProcessMailbox(
    @JvmField val login: QqWechatLogin,
    @JvmField val code: String,
    @JvmField val onComplete: Function0<Unit>?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend () -> Any? {

    constructor(login: QqWechatLogin, code: String, completion: Continuation<Any?>?, kind: Int) : this(login, code, null, completion, kind)

    override suspend fun invoke(): Any? = when (kind) {
        1 -> CloudApi.qqLogin(login.context, code, onComplete!!)
        else -> CloudApi.wechatLogin(login.context, code)
    }
}
