// DiagnosticUploaderLeftOut: DiagnosticUploader's prepareSample and prepareMediaFile, which only the waiting FetchContinuation calls; they hand on to DiagnosticUploadPipeline and take an Extractor, neither in the tree.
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
