// CloudSyncJob: the upload confirm dialog's job (TaskRunner): saves one configuration of the local library as a private cloud copy (/v1/account/cloud-save), new or over the listed one at its revision.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.CancellationException

class CloudSyncJob(
    private val item: ShareItem,
    private val backupStore: ControlState,
    private val accountStore: ControlState,
    authToken: MutableState<Any?>,
    cloudUser: MutableState<Any?>,
    private val context: Context,
    private val sessionGeneration: MutableIntState,
    loginRequired: MutableState<Any?>,
    private val pendingStore: ControlState,
    private val source: UploadCallback,
    assetStore: ControlState,
    historyStore: ControlState,
    quotaStore: ControlState,
    private val message: MutableState<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val generation = sessionGeneration.intValue
        // The cloud copy is kept under the local configuration's id; with none listed it is created (revision 0).
        val backup = CloudRows.findEntry(backupStore.items.value as List<*>, item.id)
        val revision = backup?.revision ?: 0L
        val body = JSONObject().put("name", item.id).put("configuration", SystemPropertyReader.toJson(item.config))
        if (revision > 0L) {
            body.put("expectedRevision", revision)
        }
        val json = CloudApi.request(context, "/v1/account/cloud-save", body).getOrThrow()
        if (sessionGeneration.intValue != generation) {
            throw CancellationException("Discarding an old cloud response")
        }
        val entry = CloudConfigSync.parseEntry(json.getJSONObject("item"))
        accountStore.items.value = listOf(entry) + (accountStore.items.value as List<CloudConfigEntry>).filter { it.name != entry.name }
        pendingStore.setPendingShare(null)
        source.onUploaded(entry)
        message.value = "已上传到私有云端"
    }
}
