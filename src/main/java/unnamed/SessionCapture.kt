// The account request callback and save step of MotionPhotoUtils.postAccountRequest and submitAvatar.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Receives the session token the request ran with: it must still be the caller's token; it is kept in ref for the save step. */
class SessionCapture(private val token: String, private val ref: Ref.ObjectRef<Any?>, private val kind: Int) : (String?) -> Unit {
    override fun invoke(current: String?) {
        if (current != token) {
            throw IllegalStateException("登录状态已变化，请重试")
        }
        ref.element = current
    }
}

/** Saves the returned account for the captured session: kind 0 gets the account object, kind 1 the whole response. */
class PersistAccountTask(
    private val context: Context,
    private val ref: Ref.ObjectRef<Any?>,
    private val json: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 0) {
            AccountRepository.updateAccount(context, ref.element as String?, json, null)
        } else {
            AccountRepository.updateAccount(context, ref.element as String?, json.optJSONObject("account"), null)
        }
}
