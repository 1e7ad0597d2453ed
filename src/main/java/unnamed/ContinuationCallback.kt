// Request callback that records the session token an account request is sent with.
package unnamed

import kotlin.jvm.internal.Ref

class ContinuationCallback(private val ref: Ref.ObjectRef<Any?>, private val kind: Int) : (String?) -> Unit {
    override fun invoke(token: String?) {
        ref.element = token
    }
}
