// One app file (metadata or derived media) of an adaptation sample, checked by DiagnosticUploader.buildFileEntry.
package unnamed

import java.io.File
import java.net.HttpURLConnection

data class MetadataPart(
    val role: String,
    val file: File,
    val size: Long,
    val contentType: String,
) {
    /** Sends the file's bytes as the request body. */
    fun writeTo(connection: HttpURLConnection) {
        connection.outputStream.use { out -> file.inputStream().use { it.copyTo(out) } }
    }
}
