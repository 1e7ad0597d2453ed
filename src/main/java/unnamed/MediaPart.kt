// One picked original (content Uri) of an adaptation sample, checked by DiagnosticUploader.buildUriEntry.
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection

data class MediaPart(
    val role: String,
    val uri: Uri,
    val size: Long,
    val contentType: String,
) {
    /** Sends the original's bytes as the request body. */
    fun writeTo(resolver: ContentResolver, connection: HttpURLConnection) {
        connection.outputStream.use { out -> (resolver.openInputStream(uri) ?: throw IOException("无法打开诊断文件")).use { it.copyTo(out) } }
    }
}
