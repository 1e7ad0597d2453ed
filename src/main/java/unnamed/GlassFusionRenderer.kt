// GlassFusionRenderer: the footprint map's save (ExportFilterContinuation mode 1, run by ExportController.collectWithScope inside the
// ExportOperation that SaveRequestAction makes): the route video (FootprintExporter) saved as an MP4 (动画视频), or as a Live photo
// with its last frame as the still (动态照片), or that last frame alone (静态图片), as a new album item.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GlassFusionRenderer(
    private val item: Any,
    private val filter: Any?,
    private val style: Any,
    private val durationSeconds: Float,
    private val aspect: Float,
    private val fps: Int,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope, ExportOperation) -> Any? {
    override suspend fun invoke(scope: CoroutineScope, run: ExportOperation): Any? {
        val context = item as Context
        val table = filter as FrameTable
        val mode = style as LiveMode
        val rate = fps.coerceIn(1, 60)
        val width = 720
        val height = (width / aspect).roundToInt() and 1.inv()
        val frames = maxOf(1, (durationSeconds * rate).roundToInt())
        val dir = File(context.cacheDir, "footprint-export")
        val stamp = System.nanoTime()
        val video = File(dir, "route-$stamp.mp4")
        val still = File(dir, "route-$stamp.jpg")
        val motion = File(dir, "motion-$stamp.jpg")
        try {
            withContext(Dispatchers.IO) { dir.mkdirs() }
            if (mode != LiveMode.Still) {
                withContext(Dispatchers.IO) {
                    FootprintExporter(context, table, video, width, height, frames, RenderSettings(rate), frames) { done, total ->
                        if (done % 10 == 0 || done == total) run.reportProgress("生成足迹路线 $done/$total 帧 · ${rate}fps")
                    }
                }
            }
            val album = StaticPhotoExporter(context)
            val now = System.currentTimeMillis()
            if (mode == LiveMode.Animation) {
                val uri = withContext(Dispatchers.IO) { album.insertMedia(video, "PhotoWatermark_$now.mp4", "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }
                return MediaSaveSuccess(uri, uri, null)
            }
            val uri = withContext(Dispatchers.IO) {
                val last = ObjectUtils.drawFrame(table, ObjectUtils.frameAt(table, frames - 1, frames), width, height, RecordingLayer())
                try {
                    FileOutputStream(still).use { if (!last.compress(Bitmap.CompressFormat.JPEG, 95, it)) throw IllegalStateException("图片编码失败") }
                } finally {
                    last.recycle()
                }
                if (mode == LiveMode.Live) MotionPhotoWriter.writeMotionPhoto(still, video, motion, "video/mp4", 0L, false, true)
                album.insertMedia(if (mode == LiveMode.Live) motion else still, MotionPhotoUtils2.buildWatermarkFileName(now, mode == LiveMode.Live), "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            }
            return MediaSaveSuccess(uri, null, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Failure2(e)
        } finally {
            video.delete()
            still.delete()
            motion.delete()
        }
    }
}
