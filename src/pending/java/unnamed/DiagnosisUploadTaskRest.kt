package unnamed
// Variants of DiagnosisUploadTask that nothing in the tree constructs (code from other versions): 0 the diagnosis upload (DiagnosisUploader,
// DiagnosisScope), 2 the diagnosis dialog (DiagnosisInfoDialogState, DisplayMode) and the ExportSource constructor, none in the tree;
// kept out of the build. Kind 1 (the glass quota) is in DiagnosisUploadTask.

import android.content.Context
import android.net.Uri
import android.widget.Toast
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class DiagnosisUploadTaskRest private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val source: Any?,
    private val detail: Any?,
    private val extra: Any?,
    private val count: Int = 0,
    private val dialogState: Any? = null,
) : suspend (Any?) -> Unit {
    constructor(
        count: Int,
        dialogState: ToggleState,
        flag: Boolean,
        firstState: ToggleState,
        secondState: ToggleState,
        onFirst: (Any?) -> Unit,
        onSecond: (Any?) -> Unit,
    ) : this(2, flag, firstState, secondState, onFirst, onSecond, count, dialogState)

    constructor(
        isAllowed: () -> Boolean,
        uploader: DiagnosisUploader,
        flag: Boolean,
        detail: String,
        context: Context,
    ) : this(0, flag, isAllowed, uploader, detail, context)

    constructor(
        dispatcher: Dispatcher2,
        exportSource: ExportSource,
        uri: Uri,
        uri1: Uri,
        flag: Boolean,
    ) : this(3, flag, dispatcher, exportSource, uri, uri1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        // The kind set by each public constructor picks the branch, and the untyped fields are
        // cast back to the types that constructor took.
        when (kind) {
            0 -> {
                val context = extra as Context
                // Cancellation is checked before the permission re-check and upload, so a
                // cancelled task sends nothing.
                coroutineContext.ensureActive()
                // Permission is read again at run time, since it may have changed after the task
                // was built.
                check((target as () -> Boolean)()) { "诊断上传权限已变化" }
                val uploader = source as DiagnosisUploader
                val result = uploader.upload(receiver as DiagnosisScope, flag, detail as String)
                result
                    .onSuccess { link ->
                        Toast.makeText(context, "诊断已上传：$link", Toast.LENGTH_LONG).show()
                    }.onFailure { error ->
                        Toast.makeText(context, error.message ?: "诊断上传失败，可重试或仅上传日志", Toast.LENGTH_LONG).show()
                    }
            }

            2 -> {
                // With a count of zero the dialog states stay untouched.
                if (count > 0) {
                    DiagnosisInfoDialogState.setDialogVisible(dialogState as ToggleState, false)
                    DiagnosisInfoDialogState.setDiagnosisInfoDialogOpen(
                        flag,
                        target as ToggleState,
                        source as ToggleState,
                        detail as (Any?) -> Unit,
                        extra as (Any?) -> Unit,
                        DisplayMode.List,
                    )
                }
            }

            3 -> {
                val exporter = (target as Dispatcher2).photoExporter
                exporter.export(receiver as ExportScope, source as ExportSource, detail as Uri, extra as Uri, flag)
            }

        }
    }
}
