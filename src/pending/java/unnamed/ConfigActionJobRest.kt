// The rest of ConfigActionJob.kt: backup upload/restore, preview render and document import helpers that only waiting code calls; kept out of the build.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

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
