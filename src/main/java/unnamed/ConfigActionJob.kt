/*
 * Defines configuration actions run against a SyncWorker. Apply and Delete implement the suspend
 * interface for one ShareItem, while Import takes a source string and is invoked directly. Every
 * path that completes reports through applyResult after calling editor.sync(). ConfigJobTask wraps
 * one action, worker and item as a task that takes a coroutine scope.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

fun interface ConfigActionJob {
    suspend operator fun invoke(editor: SyncWorker, item: ShareItem)

    data object Apply : ConfigActionJob {
        private suspend fun applyConfig(
            editor: SyncWorker,
            item: ShareItem,
        ) {
            // 返回非空表示配置做过兼容调整，此时以它作为提示文案
            val repair = editor.compatProvider.get().applyCompat(item.config)
            editor.sync()
            // The counter rises by one per applied configuration, for example from 3 to 4, and
            // only after sync returns.
            editor.counter.intValue += 1
            editor.applyResult(repair ?: "配置“${item.config.name}”已应用")
            // The log records only whether a compatibility adjustment happened, never the repair
            // text or the configuration name.
            ExceptionUtils.logEvent(
                "configuration applied " +
                    "compatibilityAdjusted=${repair != null}",
                null,
            )
        }

        override suspend fun invoke(
            editor: SyncWorker,
            item: ShareItem,
        ) {
            applyConfig(editor, item)
        }
    }

    data object Delete : ConfigActionJob {
        private suspend fun deleteConfig(
            editor: SyncWorker,
            item: ShareItem,
        ) {
            // The delete runs on the IO dispatcher, and its returned value is what removeAll
            // receives once sync has finished.
            val after = withContext(Dispatchers.IO) {
                editor.repository.delete(item.name)
            }
            editor.sync()
            editor.removeAll(after)
            editor.applyResult("配置“${item.config.name}”已删除")
            ExceptionUtils.logEvent("configuration deleted", null)
        }

        override suspend fun invoke(
            editor: SyncWorker,
            item: ShareItem,
        ) {
            deleteConfig(editor, item)
        }
    }

    data object Import {
        private suspend fun importSource(
            editor: SyncWorker,
            source: String,
        ) {
            // getOrThrow rethrows a failed load, so neither branch runs and no result is reported;
            // the when expression handles exactly these two outcome types.
            when (val outcome = editor.repository.load(source).getOrThrow()) {
                is ImportedConfig -> {
                    editor.sync()
                    val message = editor.activate(outcome.config)
                    // 已有仅标题不同的同一配置时，以已有配置记录导入来源
                    val existing = editor.items.value.firstOrNull {
                        // Copying the imported name over each listed config makes names irrelevant
                        // to the match, so an item named A that equals imported B in every other
                        // field is found.
                        it.config.copy(name = outcome.config.name) == outcome.config
                    }
                    val config = existing?.config ?: outcome.config
                    val metadataKey = configKey(config)
                    // The source is stored under "imported_source:" plus the chosen config's key,
                    // so re-importing an already listed config overwrites that config's record.
                    editor.repository.prefs.edit { putString("imported_source:$metadataKey", source) }
                    // importRevision is bumped in both branches, whether the import activated a
                    // config or awaits confirmation.
                    editor.importRevision.intValue += 1
                    editor.applyResult(message)
                }
                is ImportNeedsConfirmation -> {
                    editor.sync()
                    editor.pendingImport.value = outcome.pending
                    editor.importRevision.intValue += 1
                    // A null message is reported here, and the pending import stays in
                    // pendingImport for a later confirmation step.
                    editor.applyResult(null)
                }
            }
        }

        suspend operator fun invoke(
            editor: SyncWorker,
            source: String,
        ) {
            importSource(
                editor = editor,
                source = source,
            )
        }
    }

}

/** A ConfigActionJob on one library configuration as the worker's task (SyncWorker.runTask): ActionHandler3 4 applies it. */
class ConfigJobTask(private val job: ConfigActionJob, private val editor: SyncWorker, private val item: ShareItem) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the wrapped action runs with the stored worker and item.
     */
    override suspend fun invoke(scope: CoroutineScope) = job(editor, item)
}
