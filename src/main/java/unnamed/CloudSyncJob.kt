// CloudSyncJob: the upload confirm dialog's job (TaskRunner): saves one configuration of the local library as a private cloud copy (/v1/account/cloud-save), new or over the listed one at its revision; its listed-backup form (SessionLauncher) deletes that backup; deleteCloudBackup: a cloud row's delete.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.concurrent.CancellationException

class CloudSyncJob private constructor(
    private val item: ShareItem?,
    private val backup: CloudConfigEntry?,
    private val onDone: Function0<*>?,
    private val backupStore: ControlState,
    private val accountStore: ControlState,
    private val context: Context,
    private val sessionGeneration: MutableIntState,
    private val pendingStore: ControlState,
    private val source: UploadCallback?,
    private val selection: MutableState<Any?>?,
    private val message: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        item: ShareItem,
        backupStore: ControlState,
        accountStore: ControlState,
        authToken: MutableState<Any?>,
        cloudUser: MutableState<Any?>,
        context: Context,
        sessionGeneration: MutableIntState,
        loginRequired: MutableState<Any?>,
        pendingStore: ControlState,
        source: UploadCallback,
        assetStore: ControlState,
        historyStore: ControlState,
        quotaStore: ControlState,
        message: MutableState<Any?>,
        completion: Any?,
    ) : this(item, null, null, backupStore, accountStore, context, sessionGeneration, pendingStore, source, null, message)

    /** A listed cloud backup's form (SessionLauncher): its delete at the listed revision (deleteCloudBackup), then onDone. */
    constructor(
        backup: CloudConfigEntry,
        listStore: ControlState,
        onDone: Function0<*>,
        accountStore: ControlState,
        pendingStore: ControlState,
        authToken: MutableState<Any?>,
        cloudUser: MutableState<Any?>,
        context: Context,
        sessionGeneration: MutableIntState,
        selection: MutableState<Any?>,
        assetStore: ControlState,
        historyStore: ControlState,
        message: MutableState<Any?>,
        completion: Any?,
    ) : this(null, backup, onDone, listStore, accountStore, context, sessionGeneration, pendingStore, null, selection, message)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (backup != null) {
            deleteCloudBackup(backup, context, sessionGeneration, backupStore, selection!!, message).invoke(scope)
            onDone!!.invoke()
            return
        }
        val item = item!!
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
        source!!.onUploaded(entry)
        message.value = "已上传到私有云端"
    }
}

/** Deletes a cloud backup at its listed revision; the local configuration of the same name stays (the row's sheet: 无法撤销，本机保留). */
fun deleteCloudBackup(
    backup: CloudConfigEntry,
    context: Context,
    sessionGeneration: MutableIntState,
    listStore: ControlState,
    selectionStore: MutableState<Any?>,
    message: MutableState<Any?>,
): suspend (CoroutineScope) -> Unit = {
    val name = backup.name
    val generation = sessionGeneration.intValue
    val body = JSONObject().put("name", name)
        .put("expectedRevision", backup.revision)
    CloudApi.request(context, "/v1/account/cloud-delete", body).getOrThrow()
    if (sessionGeneration.intValue != generation) {
        throw CancellationException("Discarding an old cloud response")
    }
    // The list and selection change only after the request returns without throwing, so a failed
    // delete leaves them as they were.
    val backups = listStore.items
    @Suppress("UNCHECKED_CAST")
    backups.value = (backups.value as List<CloudConfigEntry>).filter { it.name != name }
    selectionStore.value = null
    message.value = "\u4e91\u7aef\u5907\u4efd\u5df2\u5220\u9664\uff0c\u672c\u673a\u914d\u7f6e\u4fdd\u7559"
}
