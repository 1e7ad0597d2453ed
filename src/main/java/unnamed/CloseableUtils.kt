// CloseableUtils.exportFootprint: the footprint route video's GPU exporter (FootprintExporter's first try): FootprintRenderer draws
// each frame onto the input surface of the standard H.264 surface encoder (SurfaceVideoEncoder), which writes the MP4.
// With it, the small types FootprintExporter hands both renderers: ActiveCheck (the caller's cancellation check), ExportProgress
// (frames done, reported against the total) and RenderSettings (the frame rate); exportImage, a still export through the editor's.
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object CloseableUtils {
    /** The snapshot already made in dir for the save format and request format, or null when it has to be made (flags: defaults, unused). */
    @JvmStatic
    fun validate(dir: File, mode: LiveMode, format: String?, flags: Int): String? {
        val file = File(dir, mode.name + "_" + (format ?: "default"))
        return if (file.isFile && file.length() > 0) file.path else null
    }

    /** Clips the canvas to the shape's path before its outline is filled (ActionDispatcher3 11). */
    @JvmStatic
    fun drawShape(canvas: androidx.compose.ui.graphics.Canvas, outline: androidx.compose.ui.graphics.Outline, path: androidx.compose.ui.graphics.Path) {
        canvas.clipPath(path)
    }

    /**
     * A photo exported as a still image (exportStaticImage): the editor's export (StaticPhotoExporter) saves it to the album and
     * onDone hears whether it was saved and the failure's message; no local files are kept, so the result is null. No line of the
     * tree shapes the fetcher, the mode, the progress or the two trailing hooks, so they carry nothing here.
     */
    suspend fun exportImage(
        context: Context, item: PhotoItem, fetcher: NetworkFetcher, mode: Int, onProgress: suspend (CharSequence?, Number) -> Unit,
        onDone: suspend (Map<String, File>?, Boolean?, String?) -> Unit, onStart: () -> Unit, onEnd: () -> Unit,
    ): Map<String, File>? {
        val error = (StaticPhotoExporter(context).export(item) { null } as? Failure2)?.error
        onDone(null, error == null, error?.message)
        return null
    }

    @JvmStatic
    fun exportFootprint(context: Context, request: FrameTable, outputFile: File, width: Int, height: Int, frameCount: Int, settings: RenderSettings, active: ActiveCheck, progress: ExportProgress) {
        SurfaceVideoEncoder(outputFile, width, height, settings.fps, { message: Any? -> LogUtil.d(message.toString()) }, active, null, false, emptySet<Any>(), null, 0, 0).use { encoder ->
            FootprintRenderer(encoder.surface, width, height, request, active).use { renderer ->
                for (index in 0 until frameCount) {
                    val frame = ObjectUtils.frameAt(request, index, frameCount)
                    renderer.renderFrame(frame, ObjectUtils.photoAt(request, frame), index * 1_000_000L / settings.fps)
                    encoder.drainEncoder(false)
                    progress(index + 1)
                }
            }
            encoder.finish()
        }
    }
}

/** Throws once the export's caller is cancelled (kind 14 the GPU exporter's, 15 the compatibility renderer's). */
class ActiveCheck(@JvmField val kind: Int, @JvmField val context: CoroutineContext) : () -> Unit {
    override fun invoke() = context.ensureActive()
}

/** Reports the frames done against the total, each count once (kind 0 the GPU exporter's, 1 the compatibility renderer's). */
class ExportProgress(@JvmField val progress: (Int, Int) -> Unit, @JvmField val total: Int, @JvmField var reported: Int?, @JvmField val kind: Int) : (Int) -> Unit {
    override fun invoke(done: Int) {
        if (reported != done) {
            reported = done
            progress(done, total)
        }
    }
}

class RenderSettings(@JvmField val fps: Int)
