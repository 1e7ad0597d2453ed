/*
 * Two suspend helpers that drive Compose state. One exports a photo and sets a success or error
 * message, and the other posts to the email status endpoint and stores the JSON reply. Each
 * rethrows cancellation, turns other exceptions into user messages, and resets its busy flag in
 * finally.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import org.json.JSONObject

class EmailStatusAndSaveTask {
    suspend fun saveToContacts(
        exporter: ImageExporter,
        photo: PhotoItem,
        layout: ExportLayout,
        overlay: ExportOverlay,
        includeMetadata: Boolean,
        format: MutableState<ExportFormat>,
        statusFlow: MutableState<String?>,
        callback: MutableState<String?>,
        shouldSend: MutableState<Boolean>,
    ) {
        try {
            exporter.export(ExportRequest(photo, layout, overlay, includeMetadata, format.value))
            statusFlow.value = "已保存到相册"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.value = e.message ?: "导出失败，请重试"
        } finally {
            // Cleared after success, failure and cancellation alike.
            shouldSend.value = false
        }
    }

    suspend fun checkEmailStatus(
        enabled: Boolean,
        onFailure: () -> Unit,
        account: MutableState<Boolean>,
        baseUrl: String,
        context: Context,
        dataSource: MutableState<JSONObject?>,
        errorFlow: MutableState<String?>,
        emailStatusFlow: MutableState<Boolean>,
    ) {
        if (!enabled) {
            return
        }
        // Serves as an in-progress flag for the request and is reset in finally.
        account.value = true
        try {
            // A reply of another type fails the cast and is handled below as a failure.
            val response = ApiHelper.postJson(baseUrl, context, "/v1/account/email-status", JSONObject()) as JSONObject
            dataSource.value = response
            errorFlow.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure the earlier response in dataSource is kept, and onFailure runs only after
            // the message is set.
            emailStatusFlow.value = true
            errorFlow.value = e.message ?: "无法读取邮箱状态"
            onFailure()
        } finally {
            account.value = false
        }
    }
}
