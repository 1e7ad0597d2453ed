// Stores the account object from an account-changing response (e.g. display-name) for the session that sent the request.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class cSettingSync(
    private val context: Context,
    private val ref: Ref.ObjectRef<Any?>,
    private val json: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccountRepository.updateAccount(context, ref.element as String?, json.optJSONObject("account"), null)
    }
}
