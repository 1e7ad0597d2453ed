/*
 * Saves a configuration built by the worker's compat provider under the given name. The worker is
 * synced before the save and again after it, and the save runs on the IO dispatcher. The returned
 * list is then published, the counter bumped, and a notice and a log line emitted.
 * ShareTaskCoroutine wraps this call so it can be passed on as a suspending task.
 */
package unnamed

import unnamed.ExceptionUtils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ShareTaskCoroutine: 保存配置。 */
suspend fun saveConfiguration(cleaner: SyncWorker, configurationName: String) {
    val payload = cleaner.compatProvider.get().createConfiguration(configurationName)
    cleaner.sync()
    val configStore = cleaner.repository
    val configurations = withContext(Dispatchers.IO) { configStore.saveConfiguration(payload) }
    cleaner.sync()
    cleaner.localConfigs.value = configurations
    cleaner.counter.intValue = cleaner.counter.intValue + 1
    cleaner.notices.tryEmit(Notice2("配置\u201C${payload.name}\u201D已保存"))
    // Only the length of the name is logged.
    logEvent("configuration saved nameLength=" + payload.name.length, null)
}

/** ShareTaskCoroutine: the save of the editor's watermark as a configuration of that name, run by SyncWorker.runTask (ActionHandler3 3). */
class ShareTaskCoroutine(private val cleaner: SyncWorker, private val configurationName: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and invoking just runs saveConfiguration with the stored
     * name.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveConfiguration(cleaner, configurationName)
}
