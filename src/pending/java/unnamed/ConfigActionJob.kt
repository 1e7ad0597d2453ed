package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

fun interface ConfigActionJob {
    suspend operator fun invoke(editor: WorkspaceConfigurationEditor, item: ShareItem)

    data object Apply : ConfigActionJob {
        private suspend fun applyConfig(
            editor: WorkspaceConfigurationEditor,
            item: ShareItem,
        ) {
            // 返回非空表示配置做过兼容调整，此时以它作为提示文案
            val repair = editor.compatProvider.get().applyCompat(item.config)
            editor.reload()
            editor.counter.intValue += 1
            editor.applyResult(repair ?: "配置“${item.config.title}”已应用")
            Logger3.info(
                "configuration applied " +
                    "compatibilityAdjusted=${repair != null}",
                null,
            )
        }

        override suspend fun invoke(
            editor: WorkspaceConfigurationEditor,
            item: ShareItem,
        ) {
            applyConfig(editor, item)
        }
    }

    data object Delete : ConfigActionJob {
        private suspend fun deleteConfig(
            editor: WorkspaceConfigurationEditor,
            item: ShareItem,
        ) {
            // The store deletion runs off the main thread; its return value is what removeAll
            // prunes.
            val after = withContext(Dispatchers.IO) {
                editor.store.delete(item.name)
            }
            editor.reload()
            editor.removeAll(after)
            editor.applyResult("配置“${item.config.title}”已删除")
            Logger3.info("configuration deleted", null)
        }

        override suspend fun invoke(
            editor: WorkspaceConfigurationEditor,
            item: ShareItem,
        ) {
            deleteConfig(editor, item)
        }
    }

    data object Import {
        private suspend fun importSource(
            editor: WorkspaceConfigurationEditor,
            source: String,
        ) {
            // A failed load throws here, before any reload or state change.
            when (val outcome = editor.repository.load(source).getOrThrow()) {
                is ImportedConfig -> {
                    editor.reload()
                    val message = editor.activate(outcome.config)
                    // 已有仅标题不同的同一配置时，以已有配置记录导入来源
                    val existing = editor.items.value.firstOrNull {
                        // Only the title is replaced before comparing, so a match differs from the
                        // import at most in its title.
                        it.config.copy(title = outcome.config.title) == outcome.config
                    }
                    val config = existing?.config ?: outcome.config
                    // The key comes from the existing config when one matched, so the source is
                    // recorded against the stored entry.
                    val metadataKey = configKey(config)
                    editor.repository.prefs.edit { putString("imported_source:$metadataKey", source) }
                    editor.importRevision.intValue += 1
                    editor.applyResult(message)
                }
                is ImportNeedsConfirmation -> {
                    editor.reload()
                    editor.pendingImport.value = outcome.pending
                    editor.importRevision.intValue += 1
                    // Nothing is activated yet; the pending import waits for confirmation, so no
                    // message is shown.
                    editor.applyResult(null)
                }
            }
        }

        suspend operator fun invoke(
            editor: WorkspaceConfigurationEditor,
            source: String,
        ) {
            importSource(
                editor = editor,
                source = source,
            )
        }
    }

}

/** 上传失败且错误为 [RecoveryCodeException] 时，改为返回带恢复码、未本地保存的结果。 */
suspend fun uploadBackup(
    viewModel: BackupViewModel,
    name: String,
    payload: String,
): Result<JSONObject> =
    BackupApi.upload(viewModel.context, name, payload, viewModel.accountId(), viewModel.token.value)
        .recoverCatching { error ->
            if (error !is RecoveryCodeException) {
                // Any other error is rethrown, so the Result stays a failure.
                throw error
            }
            // A RecoveryCodeException becomes a success carrying the recovery code, flagged as not
            // saved locally.
            JSONObject().put("recoveryCode", error.recoveryCode).put("savedLocally", false)
        }

suspend fun restoreBackup(
    viewModel: RestoreViewModel,
    name: String,
    onProgress: (Int) -> Unit,
) = BackupApi.restore(viewModel.context, name, onProgress)

/** 渲染预览图，并把结果留在 [bitmap] 中。 */
class PreviewRenderJob(
    private val context: Context,
    private val entry: PreviewEntry,
) {
    var bitmap: Bitmap? = null

    suspend fun run(): Bitmap {
        val rendered = renderPreview(context, entry, entry.source.bitmap)
        bitmap = rendered
        return rendered
    }
}

suspend fun importDocument(
    model: DocumentImportModel,
    uri: Uri,
    target: ImportTarget,
) = model.services.documents.importFrom(uri, target.entry.id)
