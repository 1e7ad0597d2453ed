// DiagnosticUploads: the profile's 诊断上传 entry (PhotoSourceLoader): uploads the recent run log (DiagnosticTask 9, the export-log upload) in the home controller's scope and shows the result message.
package unnamed

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DiagnosticUploads {
    @JvmStatic
    fun upload(controller: Controller) {
        controller.scope.launch {
            @Suppress("UNCHECKED_CAST")
            val result = withContext(Dispatchers.IO, DiagnosticTask(controller.context, null, 9) as suspend CoroutineScope.() -> Any?) as UploadResult
            withContext(Dispatchers.Main) {
                Toast.makeText(controller.context, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
