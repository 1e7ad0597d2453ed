// StaticPhotoExporter: the editor's exporter (EditorDeps.exporter): draws the static watermark on the original photo and saves it as a new JPEG in the album (a video: on every frame, as a new MP4); a Live (motion) photo, once the Live export quota grants it, is saved as the watermarked still with its original video; the original is never changed.
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

class StaticPhotoExporter(context: Context) : EditorExporter {
    private val context: Context = context.applicationContext

    override suspend fun export(item: PhotoItem, beforeWrite: suspend () -> String?): Any? {
        val source = item.originalUri ?: item.uri
        // Every save run is an ExportOperation (kind save-*), which holds the export keep-alive service until it ends.
        val run = ExportOperation(context, if (item.sourceKind == MediaKind.Video) "save-video" else if (item.isLivePhoto) "save-live" else "save-photo", "照片编辑", source, null, false, JSONObject(), 0x90)
        var result: Any? = null
        try {
            result = if (item.sourceKind == MediaKind.Video) exportVideo(item, beforeWrite, run) else exportPhoto(item, beforeWrite)
            return result
        } finally {
            when (val end = result) {
                is MediaSaveSuccess -> LiveSummaryUploadTask(run, source, end.uri, 0).invoke()
                is Failure2 -> run.finishWith("failure") { ExportOperation.createResult(run, "failure", null, null, end.error, null, null, 54) }
                else -> run.finishWith("cancelled") { ExportOperation.createResult(run, "cancelled", null, null, null, null, null, 62) }
            }
        }
    }

    private suspend fun exportPhoto(item: PhotoItem, beforeWrite: suspend () -> String?): Any? {
        val dir = File(context.cacheDir, "static-export")
        val stamp = System.nanoTime()
        val source = File(dir, "source-$stamp.jpg")
        val output = File(dir, "output-$stamp.jpg")
        val clip = File(dir, "clip-$stamp.mp4")
        val motion = File(dir, "motion-$stamp.jpg")
        var operation: String? = null
        try {
            withContext(Dispatchers.IO) {
                dir.mkdirs()
                // The original is read once into a private copy, so its EXIF can be read and copied.
                val input = context.contentResolver.openInputStream(item.originalUri ?: item.uri)
                    ?: throw IllegalStateException("无法读取原图")
                input.use { stream -> FileOutputStream(source).use { stream.copyTo(it, 8192) } }
                val photo = decodeUpright(source)
                val glass = readGlassParams()
                val rendered = try {
                    renderCanvasTemplate(context, item, photo, glass, glass.highlightStrength, 0, true)
                } finally {
                    photo.recycle()
                }
                try {
                    FileOutputStream(output).use {
                        if (!rendered.compress(Bitmap.CompressFormat.JPEG, 95, it)) throw IllegalStateException("图片编码失败")
                    }
                } finally {
                    rendered.recycle()
                }
                // A photo whose metadata cannot be carried over (e.g. a HEIF original) is still saved, without it.
                try {
                    ImageMetadataWriter.copyJpegMetadata(source, output)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    LogUtil.w("static export exif not copied " + e.javaClass.simpleName, null)
                }
            }
            var written = output
            if (item.isLivePhoto) {
                val range = withContext(Dispatchers.IO) { cutLiveVideo(item, source, clip) }
                operation = UUID.randomUUID().toString()
                authorizeLiveExport(operation)
                withContext(Dispatchers.IO) { MotionPhotoWriter.writeMotionPhoto(output, clip, motion, range.mimeType, 0L, false, true) }
                if (!motion.isFile) throw IllegalStateException("动态照片写入失败")
                written = motion
            }
            val name = beforeWrite() ?: MotionPhotoUtils2.buildWatermarkFileName(System.currentTimeMillis(), item.isLivePhoto)
            val uri = withContext(Dispatchers.IO) { insertMedia(written, name, "image/jpeg", MediaStore.Images.Media.EXTERNAL_CONTENT_URI) }
            operation?.let {
                // Written: from here on the export is committed, never cancelled.
                operation = null
                MotionPhotoUtils.callLiveExport(context, "commit", it)
            }
            return MediaSaveSuccess(uri, null, null)
        } catch (e: CancellationException) {
            operation?.let { cancelLiveExport(it) }
            throw e
        } catch (e: Throwable) {
            operation?.let { cancelLiveExport(it) }
            return Failure2(e)
        } finally {
            source.delete()
            output.delete()
            clip.delete()
            motion.delete()
        }
    }

    /** A video saved with the card on every frame: the frames read at the source's frame rate, each drawn as a photo is, encoded by LiveVideoEncoder with the source's audio copied as it is, into a new MP4 in the album. */
    private suspend fun exportVideo(item: PhotoItem, beforeWrite: suspend () -> String?, run: ExportOperation): Any? {
        val dir = File(context.cacheDir, "static-export")
        val output = File(dir, "video-${System.nanoTime()}.mp4")
        try {
            val caller = coroutineContext
            withContext(Dispatchers.IO) {
                dir.mkdirs()
                val source = item.originalUri ?: item.uri
                val glass = readGlassParams()
                val tracks = readTracks(source)
                val fps = tracks.first
                val retriever = MediaMetadataRetriever()
                // The encoder's EGL input stays on this thread: nothing here suspends between its creation and its close.
                var encoder: LiveVideoEncoder? = null
                try {
                    retriever.setDataSource(context, source)
                    val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: item.liveDurationMs ?: 0L
                    val frames = maxOf(1L, durationMs * fps / 1000L).toInt()
                    for (index in 0 until frames) {
                        caller.ensureActive()
                        val ptsUs = index * 1_000_000L / fps
                        val frame = retriever.getFrameAtTime(ptsUs, MediaMetadataRetriever.OPTION_CLOSEST) ?: throw IllegalStateException("视频帧读取失败")
                        val rendered = try {
                            renderCanvasTemplate(context, item, frame, glass, glass.highlightStrength, 0, true)
                        } finally {
                            frame.recycle()
                        }
                        try {
                            val target = encoder ?: LiveVideoEncoder(output, rendered.width, rendered.height, fps, "video/avc", tracks.second, false, emptySet(), true, true, 1.0f, 0, 1.0f, { caller.ensureActive() }).also { encoder = it }
                            target.encodeFrame(rendered, ptsUs, index)
                        } finally {
                            rendered.recycle()
                        }
                        if (index % 10 == 0 || index == frames - 1) run.reportProgress("生成视频 ${(index + 1) * 100 / frames}%")
                    }
                    encoder!!.finish()
                } finally {
                    try {
                        encoder?.close()
                    } finally {
                        retriever.release()
                    }
                }
            }
            val name = beforeWrite() ?: "PhotoWatermark_${System.currentTimeMillis()}.mp4"
            val uri = withContext(Dispatchers.IO) { insertMedia(output, name, "video/mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }
            return MediaSaveSuccess(uri, uri, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Failure2(e)
        } finally {
            output.delete()
        }
    }

    /** The source video's frame rate (30 when it gives none) and its audio track, read whole to be muxed as it is (null without one). */
    private fun readTracks(source: Uri): Pair<Int, MuxedTrack?> {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(context, source, null)
            var fps = 30
            var audio: MuxedTrack? = null
            for (track in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(track)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    fps = (try { format.getInteger(MediaFormat.KEY_FRAME_RATE) } catch (e: ClassCastException) { Math.round(format.getFloat(MediaFormat.KEY_FRAME_RATE)) }).coerceIn(1, 120)
                } else if (mime.startsWith("audio/") && audio == null) {
                    val samples = ArrayList<AudioSample>()
                    val buffer = ByteBuffer.allocate(if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else 1 shl 20)
                    extractor.selectTrack(track)
                    while (true) {
                        buffer.clear()
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        val data = ByteArray(size)
                        buffer.get(data, 0, size)
                        samples.add(AudioSample(data, extractor.sampleTime, extractor.sampleFlags))
                        if (!extractor.advance()) break
                    }
                    extractor.unselectTrack(track)
                    audio = MuxedTrack(format, samples)
                }
            }
            return Pair(fps, audio)
        } finally {
            extractor.release()
        }
    }

    /** The motion photo's video (its range in the original, as the import found it) copied out to [clip]. */
    internal fun cutLiveVideo(item: PhotoItem, source: File, clip: File): EmbeddedVideoRange {
        val range = item.motionPhotoMetadata
            ?.let { readRawVideoRange(source, it.startOffset, it.endOffset - it.startOffset) }
            ?.takeIf { verifyHasVideoTrack(source, it) }
            ?: throw IllegalStateException("未读取到 Live 视频")
        RandomAccessFile(source, "r").use { raf -> FileOutputStream(clip).use { FileCopy.copyRange(raf, range.start, range.size, it) } }
        return range
    }

    /** Consumes one export of the account's Live quota under [operation]; a refusal (3 free used, no membership) is an ExportLimitException. */
    private suspend fun authorizeLiveExport(operation: String) {
        MotionPhotoUtils.runLiveExport(true) {
            val granted = try {
                MotionPhotoUtils.callLiveExport(context, "consume", operation)
            } catch (e: LiveExportException) {
                throw ExportLimitException(e.message ?: "Live 导出授权失败")
            }
            if (!granted.optBoolean("authorized")) throw ExportLimitException("本次 Live 导出未获得授权")
        }
    }

    /** Gives back a consumed Live export whose save did not finish. */
    private suspend fun cancelLiveExport(operation: String) {
        try {
            withContext(NonCancellable) { MotionPhotoUtils.callLiveExport(context, "cancel", operation) }
        } catch (e: LiveExportException) {
            LogUtil.w("live export not cancelled " + e.message, null)
        }
    }

    override fun decodePreview(uri: Uri?): Bitmap? {
        if (uri == null) return null
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds); Unit } ?: return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 2048) sample *= 2
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: PhotoImport.loadVideo(context, uri)?.bitmap
    }

    /** The photo with its EXIF rotation applied to the pixels (the copied EXIF then says upright). */
    internal fun decodeUpright(file: File): Bitmap {
        val options = BitmapFactory.Options()
        options.inMutable = true
        val decoded = BitmapFactory.decodeFile(file.path, options) ?: throw IllegalStateException("原图无法解码")
        val rotation = when (ExifReader(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
        if (rotation == 0) return decoded
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        val rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        if (rotated !== decoded) decoded.recycle()
        return rotated
    }

    /** The glass settings as WatermarkStateManager keeps them in photo_watermark_device_display. */
    private fun readGlassParams(): GlassParams {
        val prefs = context.getSharedPreferences("photo_watermark_device_display", 0)
        return normalizeGlassParams(
            GlassParams(
                prefs.getFloat("glass_corner_radius", 120.0f),
                prefs.getFloat("glass_blur_radius", 0.0f),
                prefs.getFloat("glass_distortion", 1.0f),
                prefs.getFloat("glass_chromatic_aberration", 0.0f),
                prefs.getFloat("watermark_width_scale", 1.0f),
                prefs.getFloat("watermark_height_scale", 1.0f),
                if (prefs.getString("watermark_template", null) == "light") ThemeStyle.LIGHT else ThemeStyle.CLASSIC,
                parseWatermarkEntrance(prefs.getString("watermark_entrance", null)),
                prefs.getFloat("photo_glass_highlight_strength", 1.0f),
                prefs.getFloat("watermark_offset_x", 0.0f),
                prefs.getFloat("watermark_offset_y", 0.0f),
            )
        )
    }

    /** A new album item in DCIM/Photo Watermark, hidden while pending and removed again if the write fails. */
    fun insertMedia(file: File, name: String, mimeType: String, collection: Uri): Uri {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Photo Watermark")
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val uri = resolver.insert(collection, values)
            ?: throw IllegalStateException("无法创建保存位置")
        try {
            val out = resolver.openOutputStream(uri) ?: throw IllegalStateException("无法写入相册")
            out.use { file.inputStream().use { input -> input.copyTo(it, 8192) } }
            MediaStoreUtil.finishPending(resolver, uri, values)
            return uri
        } catch (e: Throwable) {
            runCatching { resolver.delete(uri, null, null) }.exceptionOrNull()?.let { if (it !== e) e.addSuppressed(it) }
            throw e
        }
    }
}
