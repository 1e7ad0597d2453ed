// DiagnosisService: the upload of a task's diagnosis that the upload-diagnosis dialog's buttons start (CoverFiles.handleClick): the note, and the samples or none; its answer is the message shown. The (context, client) form uploads the recent run log.
package unnamed

import android.content.Context

class DiagnosisService(@JvmField val upload: suspend (Context, String, SampleSource?) -> String) {
    /** The session-files entry's service (LambdaDispatcher2 19): the recent run log's upload (DiagnosticTask 9), its message the answer. */
    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, client: Any?) : this({ ctx, _, _ ->
        (kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, DiagnosticTask(ctx, null, 9) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as UploadResult).message
    })
}
