// Saves the session from a register/login/recover/WeChat-login response, only if the signed-in session is still the one read before the request.
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class SessionSaveTask(
    private val token: String?,
    private val context: Context,
    private val json: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AccountRepository.saveLoginResponse(context, token, json)
    }
}
