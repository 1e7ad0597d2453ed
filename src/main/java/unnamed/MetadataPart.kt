// One app file (metadata or derived media) of an adaptation sample, checked by DiagnosticUploader.buildFileEntry.
package unnamed

import java.io.File

data class MetadataPart(
    val role: String,
    val file: File,
    val size: Long,
    val contentType: String,
)
