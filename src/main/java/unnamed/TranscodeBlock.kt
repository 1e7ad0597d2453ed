// TranscodeBlock: VideoTranscodeTask's transcode of sourceFile into outputFile on the media3 transformer, the video track being
// HdrFeeder's frames (its asset loader, DecodeState), in videoMimeType; once the export completes its result goes to block, whose
// answer is the task's. The stand-in transformer here ends every export with an ExportException, which is thrown. The size,
// speed, audio and frame limits the call passes are not applied: the transformer's stand-in has no such settings.
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.transformer.AssetLoader
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class TranscodeBlock(
    val outputFile: File,
    maxSize: Int,
    speed: Float,
    val block: suspend (Any?) -> Any?,
    val filter: HdrFeeder,
    val context: Context,
    val videoMimeType: String?,
    shrinkWithAudioMux: Boolean,
    val sourceFile: File,
    val durationUs: Long,
    mediaList: List<String>,
    maxFrameCount: Int,
    maxFrames: Int,
    hasAudio: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val builder = Transformer.Builder(context)
                    .setAssetLoaderFactory { _, _, listener, _ -> DecodeState(filter, listener, durationUs) }
                    .addListener(object : Transformer.Listener {
                        override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                            continuation.resume(exportResult)
                        }

                        override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
                            continuation.resumeWithException(exportException)
                        }
                    })
                if (videoMimeType != null) builder.setVideoMimeType(videoMimeType)
                val transformer = builder.build()
                val item = EditedMediaItem.Builder(MediaItem.fromUri(Uri.fromFile(sourceFile))).setDurationUs(durationUs).build()
                transformer.start(item, outputFile.absolutePath)
                continuation.invokeOnCancellation { android.os.Handler(transformer.applicationLooper).post { transformer.cancel() } }
            }
        }
        return block(result)
    }
}
