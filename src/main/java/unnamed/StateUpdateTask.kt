// StateUpdateTask: the run-log rows of the diagnostics panel (StateLaunchAction): kind 1 saves the recent log to Downloads (DiagnosticTask 8), kind 2 uploads it (DiagnosticTask 9); each shows the outcome and clears the row's busy state.
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateUpdateTask(
    private val context: Context,
    private val state: MutableState<Any?>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val message = if (kind == 1) {
                val name = withContext(Dispatchers.IO, DiagnosticTask(context, null, 8) as suspend CoroutineScope.() -> Any?) as String?
                if (name != null) "已保存到下载目录：$name" else "暂无可导出的日志"
            } else {
                (withContext(Dispatchers.IO, DiagnosticTask(context, null, 9) as suspend CoroutineScope.() -> Any?) as UploadResult).message
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } finally {
            state.value = false
        }
    }
}
