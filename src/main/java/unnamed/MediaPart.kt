// One picked original (content Uri) of an adaptation sample, checked by DiagnosticUploader.buildUriEntry.
package unnamed

import android.net.Uri

data class MediaPart(
    val role: String,
    val uri: Uri,
    val size: Long,
    val contentType: String,
)
