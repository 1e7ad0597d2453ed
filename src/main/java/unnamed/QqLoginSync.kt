// Saves the session from a QQ-login response, then runs onComplete.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class QqLoginSync(
    private val onComplete: () -> Unit,
    private val context: Context,
    private val json: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccountRepository.saveSession(
            context,
            UserAccountSession(json.getLong("expiresAt"), json.getString("token"), json.getJSONObject("account")),
        )
        onComplete()
    }
}
