/*
 * Uploads one diagnostic sample: a metadata entry from the given file, an optional source entry
 * from the sample's file, and content-URI entries. Names and sizes form a key that picks or
 * creates a sample id, every entry is then streamed under that id, and the pending request is
 * cleared. Concurrent calls wait on a shared mutex, and the outcome comes back as a Result.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.IOException

private class MediaCacheWriter(
    private val file: File,
    private val sample: SampleInput,
    private val keepSource: Boolean,
    private val context: Context
) {
    /**
     * Holding diagnosticUploadMutex keeps uploads from overlapping, and runSuspendCatching turns
     * upload's outcome into a Result.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<String> =
        diagnosticUploadMutex.withLock {
            runSuspendCatching { upload() }
        }

    private suspend fun upload(): String {
        val source = sample

        // The metadata entry always comes first.
        val metaEntry = buildFileEntry(
            maxBytes = 262144L,
            file = file,
            name = "metadata",
            mimeType = "application/json; charset=utf-8"
        )

        val shouldUsePickedSource = keepSource

        // The source entry exists only when keepSource is true and the sample has a file; it gets
        // a maxBytes of 31457280 (30 MiB).
        val sourceFile = source.file?.takeIf { shouldUsePickedSource }
            ?.let {
                buildFileEntry(
                    maxBytes = 31457280L,
                    file = it,
                    name = "source",
                    mimeType = "image/jpeg"
                )
            }
        val uriInputs: List<UriInput> = source.diagnosticUriInputs(shouldUsePickedSource)

        val modeSuffix = "media=$shouldUsePickedSource"
        val uriEntries = uriInputs.map { context.buildUriEntry(it.name, it.uri, it.mimeType) }
        val firstEntries = listOfNotNull(metaEntry, sourceFile)
        // The metadata entry is left out of the key.
        val cacheKey = firstEntries.filterNot { it.name == "metadata" }.joinToString { "${it.name}:${it.size}" } +
            uriEntries.joinToString { "${it.name}:${it.size}" } +
            ":$modeSuffix"

        // With a 1000-byte source and one 500-byte entry named clip, the key is
        // source:1000clip:500:media=true.
        val activeSampleId = context.getOrCreateSampleId(
            key = cacheKey,
            entryNames = buildList {
                addAll(firstEntries.map { it.name })
                addAll(uriEntries.map { it.name })
            },
            metadataFile = file
        )

        suspend fun sendEntry(entry: DiagnosticEntry) {
            context.uploadMediaSample(
                sampleId = activeSampleId,
                fileName = entry.name,
                size = entry.size,
                mimeType = entry.mimeType
            ) {
                entry.file.forEachBlock { buffer, bytesRead ->
                    this.write(buffer, 0, bytesRead)
                }
            }
        }

        suspend fun sendPendingEntry(entry: PendingUriEntry) {
            val contentResolver: ContentResolver = context.contentResolver
            context.uploadMediaSample(
                sampleId = activeSampleId,
                fileName = entry.name,
                size = entry.size,
                mimeType = entry.mimeType
            ) {
                // A null stream becomes an IOException, which the catch below converts.
                contentResolver.openInputStream(entry.uri)?.use { input ->
                    input.copyTo(this)
                } ?: throw IOException("Unable to open diagnostic media: ${entry.name}")
            }
        }

        // Entries are sent as metadata, then source, then URI entries; only IOException is
        // converted through buildUploadProgressError.
        try {
            firstEntries.forEach { sendEntry(it) }
            uriEntries.forEach { sendPendingEntry(it) }
        } catch (e: IOException) {
            throw context.buildUploadProgressError(e)
        }

        context.clearPendingRequest()
        return activeSampleId
    }
}
