// Helpers of the private-cloud page (CloudSyncJob): find a copy, send a request for the current cloud session, upload the profile, guard a local deletion.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import java.util.concurrent.CancellationException

fun interface CompletionListener {
    fun onComplete()
}

class CloudAccountChangedException : Exception("云端账号已变化")

fun findBackup(store: CloudStore, name: String): CloudBackup? =
    store.backups.value.firstOrNull { it.name == name }

private fun isCurrentSession(
    store: CloudStore,
    authToken: MutableState<String?>,
    cloudUser: MutableState<String?>,
    session: CloudSession,
): Boolean = store.account.value == session.account &&
    authToken.value == session.account.token && cloudUser.value == session.account.userId

/** Sends a private-cloud request of the session; a rejected session signs the page out and cancels. */
suspend fun postAccountRequest(
    store: CloudStore,
    authToken: MutableState<String?>,
    cloudUser: MutableState<String?>,
    context: Context,
    sessionGeneration: MutableIntState,
    loginRequired: MutableState<Boolean>,
    session: CloudSession,
    path: String,
    body: JSONObject,
): JSONObject {
    if (!isCurrentSession(store, authToken, cloudUser, session)) {
        throw CancellationException("Cloud session is no longer current")
    }
    val result = CloudApi.request(context, path, body)
    currentCoroutineContext().ensureActive()
    if (!isCurrentSession(store, authToken, cloudUser, session)) {
        throw CancellationException("Discarding an old cloud response")
    }
    val error = result.exceptionOrNull()
    if (error is AccountException && (error.sessionExpired || error.statusCode == 401)) {
        store.reset()
        authToken.value = null
        cloudUser.value = null
        sessionGeneration.intValue += 1
        loginRequired.value = true
        throw CancellationException("Cloud session rejected")
    }
    return result.getOrThrow()
}

/** Uploads the account's current profile; revision 0 creates the cloud copy, otherwise it must still be that revision. */
suspend fun uploadProfile(
    store: CloudStore,
    authToken: MutableState<String?>,
    cloudUser: MutableState<String?>,
    context: Context,
    sessionGeneration: MutableIntState,
    loginRequired: MutableState<Boolean>,
    session: CloudSession,
    account: CloudAccount,
    revision: Long,
) {
    val profile = account.profile
    val body = JSONObject().put("name", profile.meta.id).put("configuration", profile.configuration)
    if (revision > 0L) {
        body.put("expectedRevision", revision)
    }
    val json = postAccountRequest(
        store, authToken, cloudUser, context, sessionGeneration, loginRequired, session,
        "/v1/account/cloud-save", body
    )
    val item = CloudConfigSync.parseEntry(json.getJSONObject("item"))
    store.backups.value = listOf(item) + store.backups.value.filter { it.name != item.name }
}

/** Runs the local deletion only while the session's account is still the signed-in one. */
fun deleteLocalCopy(
    store: CloudStore,
    session: CloudSession,
    delete: () -> Boolean,
    authToken: MutableState<String?>,
    cloudUser: MutableState<String?>,
    context: Context,
): Boolean {
    if (!isCurrentSession(store, authToken, cloudUser, session)) {
        throw CloudAccountChangedException()
    }
    return delete()
}
