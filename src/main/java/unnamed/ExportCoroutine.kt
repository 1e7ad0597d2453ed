/*
 * Exports a photo's media from a source file to a target file, or saves a request through an
 * export registry. run tries static overlay rendering, then a session-state export, then a full
 * render, and stops at the first one that reports success. The same progress callback is handed to
 * each step. invoke reads fields that only the secondary constructor fills.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 媒体导出协调器。
 *
 * 依次尝试三种导出方式，前一种成功后不再执行后续方式：
 * - 静态叠加层渲染（仅在源文件可处理时尝试）；
 * - 按会话状态导出；
 * - 完整渲染。
 * 进度回调透传给每一种导出方式。
 */
internal class ExportCoroutine(
    private val context: Context?,
    private val photo: PhotoItem?,
    private val networkFetcher: NetworkFetcher?,
    private val mode: Int,
    private val callback: Function2<Any?, Any?, Any?>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set only by the secondary constructor; with the primary constructor these stay null, and
     * width stays 0.
     */
    private var registry: ExportFilterContinuation? = null
    private var request: ThumbnailSource? = null
    private var variant: LiveMode? = null
    private var width = 0f
    private var crop: Float? = null
    private var onResult: Navigator? = null

    /** SnapshotRequestAction's export: the request saved through the export registry in the picked format; a failure is reported as the result. */
    constructor(registry: ExportFilterContinuation, request: ThumbnailSource, variant: LiveMode, width: Float, crop: Float?, frames: Int, onResult: Navigator, completion: Continuation<*>?) : this(null, null, null, frames, null) {
        this.registry = registry
        this.request = request
        this.variant = variant
        this.width = width
        this.crop = crop
        this.onResult = onResult
    }

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null crop is passed as 1f, and the frames value from the secondary constructor
            // arrives here as mode.
            registry!!.invokeSuspend(request, variant!!, width, crop ?: 1f, mode)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops. Any other failure becomes a message
            // for onResult, using toString when the exception has no message, and is dropped when
            // onResult is null.
            throw e
        } catch (e: Exception) {
            onResult?.onResult(e.message ?: e.toString())
        }
    }

    /**
     * The first two steps each return a Boolean that decides whether the next step runs, and only
     * the last step is unconditional. That last step needs context, photo and callback to be
     * non-null, because !! throws otherwise.
     */
    suspend fun run(sourceFile: File, targetFile: File, stats: VideoPlan) {
        // 步骤 ①：源文件可处理时，先尝试静态叠加层渲染。
        val overlayExported = if (GlUtil.isProcessable(sourceFile)) {
            renderStaticOverlayExport(
                context = context,
                photo = photo,
                source = sourceFile,
                target = targetFile,
                fetch = networkFetcher,
                resultCode = mode,
                mode = ExportOverlay(null),
                showStaticOverlay = true,
                showDetails = true,
                includeAudience = stats.isAudioFirst(),
                includeRacks = false,
                onProgress = callback,
            )
        } else {
            // A source that is not processable skips overlay rendering and goes straight to the
            // session-state export.
            false
        }
        if (overlayExported) {
            return
        }
        // 步骤 ②：按会话状态导出。
        val sessionState = ExportSessionState(
            generation = null,
            hasStaticOverlay = true,
            hasLiveWatermark = true,
            hasTimestamp = stats.isAudioFirst(),
            mixWatermarkVisibility = false,
            onTimestampReady = null,
            onLocationResolved = null,
        )
        val exported = PixelFormatConverter.export(
            context = context,
            photo = photo,
            source = sourceFile,
            target = targetFile,
            fetch = networkFetcher,
            resultCode = mode,
            mode = sessionState,
            onProgress = callback,
        )
        if (exported) {
            return
        }
        // 步骤 ③：前两步均失败时执行完整渲染。
        VideoRenderer.render(
            context!!,
            photo!!,
            sourceFile,
            targetFile,
            networkFetcher,
            mode,
            null,
            true,
            true,
            true,
            false,
            stats.isAudioFirst(),
            OverlayMode.Disabled,
            1.0f,
            false,
            true,
            null,
            null,
            FrameStyle(0.0f, 7),
            callback!!,
        )
    }
}
