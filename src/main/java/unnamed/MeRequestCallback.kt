// Request callback for /v1/account/me: records the session token and passes it on to the caller's callback.
package unnamed

import kotlin.jvm.internal.Ref

class MeRequestCallback(
    private val kind: Int,
    private val ref: Ref.ObjectRef<Any?>,
    private val callback: ((String?) -> Unit)?,
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        ref.element = token
        callback?.invoke(token)
    }
}
