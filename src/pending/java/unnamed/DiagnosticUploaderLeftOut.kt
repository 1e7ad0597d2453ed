// DiagnosticUploaderLeftOut: DiagnosticUploader's prepareSample and prepareMediaFile, kept out of the build: nothing in the build calls them (only the waiting FetchContinuation, prepareSample's Java continuation, which Kotlin makes itself), and each only hands on to DiagnosticUploadPipeline (with an Extractor request), the whole sample preparation, which no file holds: more than a small mend.
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DiagnosticUploaderLeftOut {
    suspend fun prepareSample(
        context: Context,
        request: Extractor,
        csvFile: File,
        forceOverwrite: Boolean,
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            DiagnosticUploadPipeline.prepareSample(
                context = context,
                request = request,
                csvFile = csvFile,
                forceOverwrite = forceOverwrite,
            )
        }

    suspend fun prepareMediaFile(
        context: Context,
        analysis: Uri,
        tileUri: Uri,
        metadataFile: File,
    ): Result<Unit> =
        withContext(Dispatchers.IO) {
            DiagnosticUploadPipeline.prepareMediaFile(
                context = context,
                analysis = analysis,
                tileUri = tileUri,
                metadataFile = metadataFile,
            )
        }
}
