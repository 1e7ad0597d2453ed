/*
 * Sends account and community requests to a server and applies what comes back. Each public method
 * builds a JSON body and sends it through request, which switches to the IO dispatcher. When the
 * call succeeds, most methods pass the response to a follow-up task that also runs on IO. Some
 * methods first create an empty Ref.ObjectRef and hand it to both the request callback and the
 * follow-up task, so the two share one mutable holder. The login, recovery and email-find calls
 * pass false for both authenticated and forceRefresh; every other call uses the defaults, which
 * are true for both.
 */
package unnamed

import android.content.Context
import android.os.Build
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

object CloudApi {

    @JvmField
    val baseUrl = System.getProperty("mask.server", "https://www.app-server.example").trimEnd('/')

    @JvmStatic
    fun sha256Hex(input: String): String {
        // Formats each digest byte as two lowercase hex digits, so the result is always 64
        // characters long; a byte of 10 becomes "0a" and a byte of -1 becomes "ff".
        val sha = MessageDigest.getInstance("SHA-256")
        val bytes = input.toByteArray(Charsets.UTF_8)
        return sha.digest(bytes).joinToString("") { "%02x".format(it) }
    }

    suspend fun authenticate(
        context: Context,
        action: String,
        username: String,
        password: String,
        recoveryCode: String,
    ): Result<JSONObject> {
        // Any other action throws IllegalArgumentException before a request is made, because the
        // action becomes the last segment of the path.
        require(action in setOf("register", "login", "recover"))
        // The token is read before the request is sent and is handed to the save task along with
        // the response.
        val token = AccountRepository.currentAccount()?.token
        val path = "/v1/account/$action"
        // Username and recovery code are trimmed, but the password is sent exactly as given. The
        // device label is cut to 100 characters.
        val body = JSONObject().put("username", username.trim()).put("password", password)
            .put("recoveryCode", recoveryCode.trim())
            .put("deviceLabel", (Build.MANUFACTURER + " " + Build.MODEL).take(100))
        return request(context, path, body, false, false).mapCatching { json ->
            try {
                withContext(Dispatchers.IO, SessionSaveTask(token, context, json, null, 0))
                json
            } catch (e: CancellationException) {
                // Cancellation is rethrown as it is, so it is never wrapped in
                // RecoveryCodeException.
                throw e
            } catch (e: Exception) {
                // Surface the recovery code issued by the server so it is not lost when saving fails
                val recoveryCodeStr = json.optString("recoveryCode").takeUnless { it.isBlank() } ?: throw e
                // Reached only when the code is not blank. optString returns an empty string for a
                // missing key, which makes the original save error propagate instead.
                throw RecoveryCodeException(recoveryCodeStr, e)
            }
        }
    }

    suspend fun request(
        context: Context,
        path: String,
        body: JSONObject = JSONObject(),
        authenticated: Boolean = true,
        forceRefresh: Boolean = true,
        callback: ((String?) -> Unit)? = null,
    ): Result<JSONObject> {
        // A call that relies on the defaults is authenticated, forces a refresh and has no
        // callback.
        return withContext(
            Dispatchers.IO,
            AccountRequestContinuation(null, callback, context, path, body, forceRefresh, authenticated) as suspend kotlinx.coroutines.CoroutineScope.() -> Result<JSONObject>,
        )
    }

    suspend fun cancelDeactivation(context: Context): Result<JSONObject> {
        val ref = Ref.ObjectRef<Any?>()
        return request(context, "/v1/account/deactivate-cancel", callback = ContinuationCallback(ref, 1))
            .onSuccess {
                withContext(Dispatchers.IO, MusicAudioCacheMigration(context, ref, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
    }

    @Throws(JSONException::class)
    suspend fun confirmEmailFind(
        context: Context,
        email: String,
        challengeId: String,
        code: String,
    ): Result<JSONObject> {
        // Email and code are trimmed; challengeId is sent as given.
        val body = JSONObject().put("email", email.trim()).put("challengeId", challengeId)
            .put("code", code.trim())
        return request(context, "/v1/account/email-find-confirm", body, false, false)
    }

    suspend fun qqLogin(context: Context, code: String, onComplete: () -> Unit): Result<JSONObject> {
        val body = JSONObject().put("code", code).put("autoRegister", true).put("issueAccountNumber", true)
            .put("deviceLabel", (Build.MANUFACTURER + " " + Build.MODEL).take(100))
        // The same onComplete is wrapped for the request callback and is also passed to the sync
        // task.
        return request(context, "/v1/account/qq-login", body, false, false, DrawAction(onComplete, 11) as (String?) -> Unit)
            .mapCatching { json ->
                withContext(Dispatchers.IO, QqLoginSync(onComplete, context, json, null, 29))
                json
            }
    }

    suspend fun fetchAccount(
        context: Context,
        onChanged: () -> Unit = DefaultChangeCallback(29),
        callback: ((String?) -> Unit)? = null,
    ): Result<JSONObject> {
        val ref = Ref.ObjectRef<Any?>()
        return request(context, "/v1/account/me", callback = MeRequestCallback(18, ref, callback))
            .mapCatching { json ->
                // Only a positive expiry is kept
                val expiresAt: Long? = when (val raw = json.opt("expiresAt")) {
                    is Long -> raw.takeIf { it > 0L }
                    is Int -> raw.toLong().takeIf { it > 0L }
                    else -> null
                }
                if (withContext(Dispatchers.IO, ExportTaskCoroutine(context, ref, json, expiresAt, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)) {
                    // Called only when the export task returns true.
                    onChanged()
                }
                json
            }
    }

    @JvmName("sendEmailFind")
    suspend fun sendEmailFind(context: Context, email: String): Result<JSONObject> {
        val body = JSONObject().put("email", email.trim())
        return request(context, "/v1/account/email-find-send", body, false, false)
    }

    suspend fun shareConfiguration(context: Context, configuration: LogoDetail): Result<String> {
        val result = postShare(context, configuration)
        // A retry happens only when icon data was present and the first call failed with an
        // AccountException whose status is 413. Every other failure is returned unchanged.
        if (configuration.largeIconData != null) {
            val error = result.exceptionOrNull()
            // Payload too large: retry with a plain copy of the configuration
            if (error is AccountException && error.statusCode == 413) {
                // copy keeps every other field of the configuration.
                return postShare(context, configuration.copy(largeIconData = null))
            }
        }
        return result
    }

    @JvmStatic
    suspend fun postShare(context: Context, configuration: LogoDetail): Result<String> {
        val body = JSONObject().put("configuration", SystemPropertyReader.toJson(configuration))
        return request(context, "/v1/community/share", body).mapCatching { json ->
            val shareCode: String = json.getString("shareCode")
            // A missing shareCode makes getString throw, and a code that does not parse fails this
            // require. mapCatching turns either case into a failed Result.
            require(SystemPropertyReader.parseShareCode(shareCode) != null)
            shareCode
        }
    }

    suspend fun updateDisplayName(context: Context, displayName: String): Result<JSONObject> {
        val ref = Ref.ObjectRef<Any?>()
        val body = JSONObject().put("displayName", displayName)
        // The display name is sent untrimmed, unlike the email and username inputs.
        return request(context, "/v1/account/display-name", body, callback = ContinuationCallback(ref, 2))
            .mapCatching { json ->
                withContext(Dispatchers.IO, cSettingSync(context, ref, json, null, 2))
                json
            }
    }

    suspend fun wechatLogin(context: Context, code: String): Result<JSONObject> {
        // The token from before the login is passed to both the request callback and the save
        // task.
        val token = AccountRepository.currentAccount()?.token
        val body = JSONObject().put("code", code).put("autoRegister", true).put("issueAccountNumber", true)
            .put("deviceLabel", (Build.MANUFACTURER + " " + Build.MODEL).take(100))
        return request(context, "/v1/account/wechat-login", body, false, false, WechatLoginCallback(token, 5))
            .mapCatching { json ->
                withContext(Dispatchers.IO, SessionSaveTask(token, context, json, null, 1))
                json
            }
    }
}
