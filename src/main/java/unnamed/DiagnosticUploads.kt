// DiagnosticUploads: the profile's 诊断上传 entry (PhotoSourceLoader; the help sheet's 上传最近诊断): uploads the recent run log (DiagnosticTask 9, the export-log upload) in the home controller's scope and shows the result message; uploading is set while it runs.
package unnamed

import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DiagnosticUploads {
    @JvmField
    val uploading = mutableStateOf(false)

    @JvmStatic
    fun upload(controller: Controller) {
        uploading.value = true
        controller.scope.launch {
            @Suppress("UNCHECKED_CAST")
            val result = try {
                withContext(Dispatchers.IO, DiagnosticTask(controller.context, null, 9) as suspend CoroutineScope.() -> Any?) as UploadResult
            } finally {
                uploading.value = false
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(controller.context, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
