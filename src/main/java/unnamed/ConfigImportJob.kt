/*
 * Uploads each local config to the cloud one at a time, showing a running progress counter. After
 * each upload, it places the result at the front of the local store's entry list. While the
 * session is current, each pass also copies the account, entries and list position into the shared
 * sync snapshot, unless the snapshot is locked. After the loop, finishImport runs once over all
 * the stores, and resultText reports how many configs were imported.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class ConfigImportJob(
    private val items: List<LocalConfig>,
    private val repository: ConfigRepository,
    private val snapshot: SyncSnapshot,
    private val importing: MutableState<Any?>,
    private val progressText: MutableState<Any?>,
    private val localStore: ConfigRepository,
    private val uploadState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val context: Context,
    private val settings: Any?,
    private val messageState: MutableState<Any?>,
    private val listSource: ConfigRepository,
    private val remoteStore: ConfigRepository,
    private val cacheStore: ConfigRepository,
    private val resultText: MutableState<Any?>,
) {
    suspend operator fun invoke(session: CloudSession) {
        val entries = localStore.entries
        importing.value = false
        var index = 0
        var count = 0
        for (config in items) {
            index++
            progressText.value = TextUtils2.joinIntPairWithSuffix(index, items.size, "正在上传 ", "/", "…")
            val existing = CloudConfigSync.findConfig(localStore, config.meta.id)
            // A config not found locally is uploaded with revision 0; otherwise its stored
            // revision is passed to uploadConfig.
            val revision = existing?.revision ?: 0L
            val uploaded = CloudConfigSync.uploadConfig(repository, uploadState, errorState, context, settings, messageState, session, config, revision)
            val list = listOf(uploaded)
            // Replace any earlier entry with the same id by the uploaded one
            val others = (entries.value as List<CloudConfig>).filter { it.id != uploaded.id }
            // Example: entries [A, B] and an upload with B's id give [B', A], so the newest upload
            // always comes first.
            entries.value = list + others
            // The snapshot is refreshed only when repository.isCurrent(session) holds; otherwise
            // this pass leaves it as it was.
            if (repository.isCurrent(session)) {
                val account = session.account
                val current = entries.value as List<CloudConfig>
                val position = CloudConfigSync.currentIndex(listSource)
                // The range starts and ends at the current position; position 3 gives SyncRange(3,
                // 3, 10).
                val range = SyncRange(position, position, 10)
                // A locked snapshot is left unchanged; toList makes a new list, so later writes to
                // entries do not change the snapshot's configs.
                if (!snapshot.locked) {
                    snapshot.account = account
                    snapshot.configs = current.toList()
                    snapshot.position = position
                    snapshot.range = range
                }
            }
            count++
        }
        // This runs once after every config has been uploaded, not once per item.
        CloudConfigSync.finishImport(repository, snapshot, uploadState, errorState, context, settings, messageState, remoteStore, listSource, localStore, cacheStore, session)
        resultText.value = "已将 $count 份本机配置导入到私有云端"
    }
}
