// Private-cloud calls of the configuration library: find a copy, upload one (/v1/account/cloud-save), reload the list (/v1/account/cloud-list).
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import org.json.JSONObject

object CloudConfigSync {
    @Suppress("UNCHECKED_CAST")
    fun findConfig(store: ConfigRepository, id: String): CloudConfig? =
        (store.entries.value as List<CloudConfig>).firstOrNull { it.id == id }

    fun currentIndex(store: ConfigRepository): Int = store.index

    fun parseEntry(json: JSONObject): CloudConfig =
        CloudConfigEntry(json.optLong("revision"), json.optLong("updatedAt"), json.getString("name"))

    /** Uploads one local configuration; revision 0 creates the copy, otherwise the server checks it against the stored one. */
    suspend fun uploadConfig(
        repository: ConfigRepository,
        uploadState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        context: Context,
        settings: Any?,
        messageState: MutableState<Any?>,
        session: CloudSession,
        config: LocalConfig,
        revision: Long,
    ): CloudConfig {
        val body = JSONObject().put("name", config.meta.id).put("configuration", config.configuration)
        if (revision > 0L) {
            body.put("expectedRevision", revision)
        }
        uploadState.value = true
        try {
            val result = CloudApi.request(context, "/v1/account/cloud-save", body)
            val json = result.getOrElse { error ->
                errorState.value = error.message ?: "上传失败"
                throw error
            }
            return parseEntry(json.getJSONObject("item"))
        } finally {
            uploadState.value = false
        }
    }

    /** Reloads the cloud list after an import and hands it to the stores of the still current session. */
    suspend fun finishImport(
        repository: ConfigRepository,
        snapshot: SyncSnapshot,
        uploadState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        context: Context,
        settings: Any?,
        messageState: MutableState<Any?>,
        remoteStore: ConfigRepository,
        listSource: ConfigRepository,
        localStore: ConfigRepository,
        cacheStore: ConfigRepository,
        session: CloudSession,
    ) {
        val json = CloudApi.request(context, "/v1/account/cloud-list").getOrElse { error ->
            errorState.value = error.message ?: "云端列表刷新失败"
            throw error
        }
        val items = json.getJSONArray("items")
        val list = ArrayList<CloudConfig>()
        for (i in 0 until items.length()) {
            list.add(parseEntry(items.getJSONObject(i)))
        }
        if (!repository.isCurrent(session)) {
            return
        }
        remoteStore.entries.value = list
        listSource.entries.value = list
        cacheStore.entries.value = list
        if (!snapshot.locked) {
            snapshot.configs = list.toList()
        }
    }
}
