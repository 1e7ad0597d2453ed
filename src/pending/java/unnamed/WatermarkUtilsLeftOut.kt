// WatermarkUtilsLeftOut: members of WatermarkUtils that nothing calls: currentSnapshot, reuseSnapshot, runInSnapshot and swapSnapshot (Compose runtime's private snapshot machinery) and saveVivoWatermarkedPhoto (a vivo Live save written against about thirty members of another version that no file holds: readLiveId, inspectSource, writeImageMetadata, ...); kept out of the build.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.EmptyGroup
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlin.text.checkRadix

object WatermarkUtilsLeftOut {
    fun currentSnapshot(): Snapshot = SnapshotManager.currentSnapshotHolder.get() as Snapshot

    /**
     * A transparent or scoped snapshot already owned by this thread is reused with its observer
     * cleared rather than wrapped again.
     */
    fun reuseSnapshot(snapshot: Snapshot): Snapshot {
        if (snapshot is TransparentSnapshot) {
            if (snapshot.ownerThread == currentThreadId()) {
                snapshot.readObserver = null
                return snapshot
            }
        }
        if (snapshot is ScopedDelegate) {
            if (snapshot.createdTime == currentThreadId()) {
                snapshot.resolvedScope = null
                return snapshot
            }
        }
        val transparent = SnapshotManager.createTransparentSnapshot(snapshot, null, false)
        transparent.makeCurrent()
        return transparent
    }

    fun runInSnapshot(observer: SnapshotBlock, block: Task): Any? {
        val current = SnapshotManager.currentSnapshotHolder.get() as Snapshot?
        if (current is TransparentSnapshot) {
            if (current.ownerThread == currentThreadId()) {
                val readObserver = current.readObserver
                val writeObserver = current.writeObserver
                try {
                    current.readObserver = SnapshotManager.mergeReadObservers(observer, readObserver, true)
                    current.writeObserver = writeObserver
                    return block.run()
                } finally {
                    current.readObserver = readObserver
                    current.writeObserver = writeObserver
                }
            }
        }
        // With no current snapshot or only the global one, a transparent wrapper is made;
        // otherwise a nested snapshot carries the observer.
        val snapshot = if (current == null || current is GlobalSnapshot) {
            TransparentSnapshot(current as? GlobalSnapshot, observer, null, true, false)
        } else {
            current.takeNestedSnapshot(observer)
        }
        // The previous snapshot is restored before the new one is disposed, so nothing is left
        // current after dispose.
        try {
            val previous = snapshot.makeCurrent()
            try {
                return block.run()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
    }

    fun swapSnapshot(previous: Snapshot, current: Snapshot, observer: ((Any) -> Unit)?) {
        // When the same snapshot was reused, only its observer is reset; disposing it would
        // destroy a snapshot it does not own.
        if (previous === current) {
            if (previous is TransparentSnapshot) {
                previous.readObserver = observer
                return
            }
            if (previous is ScopedDelegate) {
                previous.resolvedScope = observer
                return
            }
            error("Non-transparent snapshot was reused: ", previous)
            return
        }
        Snapshot.restoreCurrent(previous)
        current.dispose()
    }

    suspend fun saveVivoWatermarkedPhoto(
        context: Context,
        account: Account,
        progress: suspend (String) -> Unit,
        onRelease: (Uri, Uri, String?) -> Unit,
        onVideoEncoded: suspend () -> Unit,
        renderCover: suspend () -> Bitmap,
        renderVideo: suspend (File, File, VideoTimeline) -> Unit
    ): Uri {
        val startedAt = SystemClock.uptimeMillis()
        progress("读取 vivo 动态照片...")
        val vivoSource = File.createTempFile("vivo_source", ".jpg", context.cacheDir)
        val vivoVideoSource = File.createTempFile("vivo_source", ".mp4", context.cacheDir)
        val imageOutput = File.createTempFile("vivo_watermarked", ".jpg", context.cacheDir)
        val videoOutput = File.createTempFile("vivo_watermarked", ".mp4", context.cacheDir)
        var imageUri: Uri? = null
        var videoUri: Uri? = null
        var liveId: String? = null
        try {
            val scheme = account.uri.scheme
            val liveVideo = account.liveVideoUri != null
            Logger2.log("stage=vivo-image-copy start sourceScheme=$scheme liveVideo=$liveVideo")
            val imageCopyStartedAt = SystemClock.uptimeMillis()
            MediaFileUtils.copyToFile(context, account.uri, vivoSource)
            Logger2.log(
                "stage=vivo-image-copy done elapsedMs=${SystemClock.uptimeMillis() - imageCopyStartedAt} " +
                        "bytes=${vivoSource.length()}"
            )
            ImageFormatDetector.validate(vivoSource)
            Logger2.log("stage=vivo-read elapsedMs=${SystemClock.uptimeMillis() - startedAt}")
            progress("渲染 vivo 封面...")

            val tokenStartedAt = SystemClock.uptimeMillis()
            val imageToken = ExceptionUtils.readLiveId(vivoSource)
            Logger2.log(
                "stage=vivo-image-token done elapsedMs=${SystemClock.uptimeMillis() - tokenStartedAt} " +
                        "found=${imageToken != null}"
            )
            // A blank token does not replace the existing build tag.
            if (!imageToken.isNullOrBlank()) {
                WatermarkRenderer.buildTag = imageToken
            }

            MediaStructureParser.inspectSource(vivoSource, "source")

            // Fails before the video is copied if the image has no live id, so no later work is
            // wasted.
            val imageId = checkNotNull(imageToken) {
                "无法读取 vivo 动态照片标识"
            }
            val vivoVideoUri = account.liveVideoUri!!
            Logger2.log("stage=vivo-video-copy start scheme=${vivoVideoUri.scheme}")
            val videoCopyStartedAt = SystemClock.uptimeMillis()
            MediaFileUtils.copyToFile(context, vivoVideoUri, vivoVideoSource)
            Logger2.log(
                "stage=vivo-video-copy done elapsedMs=${SystemClock.uptimeMillis() - videoCopyStartedAt} " +
                        "bytes=${vivoVideoSource.length()}"
            )
            MediaStructureParser.inspectSource(vivoVideoSource, "sourceVideo")
            val sourceVideoId = ExceptionUtils.readLiveId(vivoVideoSource)
            // The paired video must carry the same live id as the still image, or the pair would
            // not link.
            require(sourceVideoId == imageId) { "配套视频与 vivo 原图不匹配，请从原相册重新选择完整动态照片" }
            val videoMetadataStartedAt = SystemClock.uptimeMillis()
            val videoMetadata =
                RandomAccessFile(vivoVideoSource, "r").use { raf -> ImageMetadataWriter.findVideoMetadata(raf, imageId, 0L) }
            requireNotNull(videoMetadata) { "配套视频缺少 vivo 动态元数据，请从原相册重新选择原始动态照片" }
            Logger2.log("stage=vivo-video-metadata done elapsedMs=${SystemClock.uptimeMillis() - videoMetadataStartedAt}")

            val outputId = generateId(imageId)
            liveId = outputId

            Logger2.log("stage=vivo-cover-render start source=${account.bitmap.width}x${account.bitmap.height}")
            val coverRenderStartedAt = SystemClock.uptimeMillis()
            val coverBitmap = renderCover()
            Logger2.log("stage=render-vivo-cover elapsedMs=${SystemClock.uptimeMillis() - coverRenderStartedAt}")
            // A JPEG compress returning false is turned into an exception so a partial file is
            // never published.
            FileOutputStream(imageOutput).use { out ->
                if (!coverBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        96,
                        out
                    )
                ) throw IllegalStateException("图片写入失败")
            }
            val sourceFormat = ImageFormatDetector.detect(vivoSource)
            // EXIF copy failure is fatal for non-HEIF sources; for HEIF it is only logged, unless
            // the error is fatal.
            if (sourceFormat != ImageFormat2.Heif) {
                ImageMetadataWriter.copyExif(vivoSource, imageOutput)
            } else {
                runCatching {
                    ImageMetadataWriter.copyExif(
                        vivoSource,
                        imageOutput
                    )
                }
                    .onFailure { Logger2.rethrowIfFatal(it) }
                    .exceptionOrNull()
                    ?.let { Logger2.log("vivo heif exif not copied ".plus(it.javaClass.simpleName)) }
            }
            // Metadata is written after EXIF so it is not overwritten by the copied EXIF block.
            ImageMetadataWriter.writeImageMetadata(imageOutput, vivoSource, imageId, outputId)
            val videoTimeline = GifDecoder.readTimeline(vivoVideoSource)
            progress("准备渲染 vivo 视频...")
            Logger2.log(
                "stage=vivo-video-render start source=${vivoVideoSource.length()} bytes " +
                        "frames=${videoTimeline.frames.size}"
            )
            val videoEncodeStartedAt = SystemClock.uptimeMillis()
            renderVideo(vivoVideoSource, videoOutput, videoTimeline)
            Logger2.log("stage=encode-vivo-video elapsedMs=${SystemClock.uptimeMillis() - videoEncodeStartedAt}")
            ImageMetadataWriter.writeVideoMetadata(
                videoOutput,
                vivoVideoSource,
                imageId,
                outputId
            )
            MediaStructureParser.inspectOutput(imageOutput, "output", outputId)
            MediaStructureParser.inspectOutput(videoOutput, "outputVideo", outputId)
            DynamicPhotoValidator.validate(imageOutput, videoOutput, vivoVideoSource, outputId)
            onVideoEncoded()
            progress("写入相册...")

            val writeStartedAt = SystemClock.uptimeMillis()
            val resolver = context.contentResolver
            val timestamp = System.currentTimeMillis()
            val baseName = "PhotoWatermark_$timestamp"
            val relativePath = Environment.DIRECTORY_DCIM + "/Photo Watermark"

            // Both entries start pending, so the gallery does not show a half-written or unmatched
            // pair.
            val imageValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$baseName.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val videoValues = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, "$baseName.mp4")
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, relativePath)
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            coroutineContext.ensureActive()
            // The video is inserted before the image so that every failure path after this can
            // delete whatever was created.
            videoUri = checkNotNull(
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoValues)
            ) { "无法创建动态照片视频" }
            coroutineContext.ensureActive()
            imageUri = checkNotNull(
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues)
            ) { "无法创建动态照片图片" }

            resolver.openOutputStream(requireNotNull(videoUri))?.use { out ->
                videoOutput.inputStream().use { input -> input.copyTo(out) }
            } ?: throw IllegalStateException("无法写入动态照片视频")

            coroutineContext.ensureActive()
            resolver.openOutputStream(requireNotNull(imageUri))?.use { out ->
                imageOutput.inputStream().use { input -> input.copyTo(out) }
            } ?: throw IllegalStateException("无法写入动态照片图片")

            coroutineContext.ensureActive()
            // The saved entries are checked before they are made visible; a failure here deletes
            // both through the catch block.
            DynamicPhotoValidator.validateSaved(
                context,
                requireNotNull(imageUri),
                requireNotNull(videoUri),
                baseName,
                relativePath,
                outputId
            )

            coroutineContext.ensureActive()
            // The video is published before the image, and each update must touch exactly one row.
            val publishVideoValues = ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }
            require(resolver.update(requireNotNull(videoUri), publishVideoValues, null, null) == 1) {
                "无法发布动态照片视频"
            }
            coroutineContext.ensureActive()
            val publishImageValues = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
            require(resolver.update(requireNotNull(imageUri), publishImageValues, null, null) == 1) {
                "无法发布动态照片图片"
            }
            Logger2.log("stage=vivo-write elapsedMs=${SystemClock.uptimeMillis() - writeStartedAt}")

            coroutineContext.ensureActive()
            val savedUri = requireNotNull(imageUri)
            onRelease(savedUri, requireNotNull(videoUri), null)
            coroutineContext.ensureActive()
            return savedUri
        } catch (e: Throwable) {
            // Any failure, including cancellation, removes both gallery entries that were created
            // before rethrowing.
            val error = LogUtil.fatalCause(e) ?: e
            Logger2.handleFailure(
                error,
                {
                    "error=${error.javaClass.simpleName} cause=${e.javaClass.simpleName} liveId=$liveId " +
                            "imageBytes=${imageOutput.length()} videoBytes=${videoOutput.length()}"
                },
                { imageUri?.let { context.contentResolver.delete(it, null, null) } },
                { videoUri?.let { context.contentResolver.delete(it, null, null) } }
            )
            throw error
        } finally {
            // Temporary files are deleted on both success and failure; a failed delete is ignored.
            runCatching { vivoSource.delete() }
            runCatching { vivoVideoSource.delete() }
            runCatching { imageOutput.delete() }
            runCatching { videoOutput.delete() }
        }
    }
}
