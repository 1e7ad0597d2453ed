/*
 * Renders frameCount frames with a LiquidMergeRenderer that draws into the input surface of a
 * SurfaceVideoEncoder, which writes outputFile at 30 fps, then checks the result. invokeSuspend
 * runs a frame loop that checks for cancellation, renders a frame, drains the encoder and
 * periodically reports progress through onProgress, which may suspend. Before each progress call,
 * all loop locals are saved into the lateinit fields and label becomes 1, so a resumption restores
 * them and continues with the next frame. After the loop, the renderer and encoder are closed,
 * frame counts are compared with the total, and the written file is inspected for size, rotation
 * and per-frame timestamps.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.view.Surface

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.ranges.IntProgressionIterator
import kotlinx.coroutines.ensureActive

class VideoFrameRenderer(
    val outputFile: File,
    val width: Int,
    val height: Int,
    val frameCount: Int,
    val config: GlassInput,
    val onProgress: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * The fields from here to frameIndex are written only just before a progress call and read
     * only when resuming with label 1.
     */
    lateinit var savedContext: CoroutineContext
    lateinit var encoderResource: AutoCloseable
    lateinit var progressCallback: Function2<Any?, Any?, Any?>
    lateinit var encoder: SurfaceVideoEncoder
    lateinit var rendererResource: AutoCloseable
    lateinit var renderer: LiquidMergeRenderer
    var totalFrames: Int = 0
    var frameIndex: Int = 0
    var label: Int = 0

    override fun invoke(p1: Any?): Any? {
        return VideoFrameRenderer(
            outputFile, width, height, frameCount,
            config, onProgress, p1 as Continuation<Any?>
        ).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val state = this.label
        val frameCount = this.frameCount
        val outputFile = this.outputFile
        val context: CoroutineContext
        val encoderResource: AutoCloseable
        val rendererResource: AutoCloseable
        val callback: Function2<Any?, Any?, Any?>
        val encoder: SurfaceVideoEncoder
        val renderer: LiquidMergeRenderer
        val total: Int
        var index: Int
        if (state != 0) {
            if (state != 1) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            index = this.frameIndex
            total = this.totalFrames
            renderer = this.renderer
            rendererResource = this.rendererResource
            encoder = this.encoder
            callback = this.progressCallback
            encoderResource = this.encoderResource
            context = this.savedContext
        } else {
            ResultChecks.throwOnFailure(result)
            context = this.context
            val colorSpace = LivePhotoLogFunction2.LIVE_PHOTO_LOG
            val encoderCallback = ContextCallback(7, context)
            encoder = SurfaceVideoEncoder(
                outputFile, width, height, 30,
                colorSpace, encoderCallback, null,
                false, null, "video/avc", 0, 1344
            )
            // The encoder is not yet covered by the main try below, so a failure while getting its
            // surface or building the renderer closes the encoder here before rethrowing.
            renderer = try {
                val surface: Surface = encoder.surface
                val rendererCallback = ContextCallback(8, context)
                LiquidMergeRenderer(surface, width, height, config, rendererCallback)
            } catch (th: Throwable) {
                encoder.closeFinally(th)
                throw th
            }
            callback = onProgress
            index = 0
            encoderResource = encoder
            rendererResource = renderer
            total = frameCount
        }
        try {
            // Resuming means the frame at the saved index was already rendered and drained before
            // the progress call, so the index moves past it; without this step that frame would be
            // rendered twice.
            if (state != 0) {
                ResultChecks.throwOnFailure(result)
                index++
            }
            while (index < total) {
                context.ensureActive()
                renderer.renderFrame(FrameTiming.timestampUs(index, 30))
                encoder.drainEncoder(false)
                // Progress is reported every 10 frames and on the last frame
                if (index % 10 == 0 || index == total - 1) {
                    // The percentage uses integer division on the 1-based frame number: with total
                    // 45, index 0 gives 2, index 10 gives 24, and the last index, 44, gives 100.
                    val progress = "GPU \u751f\u6210\u89c6\u9891 " + (index + 1) * 100 / total + "%"
                    this.savedContext = context
                    this.encoderResource = encoderResource
                    this.progressCallback = callback
                    this.encoder = encoder
                    this.rendererResource = rendererResource
                    this.renderer = renderer
                    this.totalFrames = total
                    this.frameIndex = index
                    this.label = 1
                    if (callback.invoke(progress, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                index++
            }
            encoder.finish()
        } catch (th: Throwable) {
            // If closing the renderer throws, that error replaces the original one, both as what
            // the encoder close receives and as what is rethrown.
            val failure = try {
                rendererResource.closeFinally(th)
                th
            } catch (closeError: Throwable) {
                closeError
            }
            encoderResource.closeFinally(failure)
            throw failure
        }
        try {
            rendererResource.closeFinally(null)
            // Both counts must equal total. For example, with total 45, an encoder reporting 44
            // muxed frames fails here, and the encoder is still closed through the catch below.
            val renderedFrames = encoder.encodedCount
            val writtenFrames = encoder.muxedCount
            if (renderedFrames != total || writtenFrames != total) {
                throw IllegalStateException("GPU \u89c6\u9891\u5e27\u6570\u6821\u9a8c\u5931\u8d25")
            }
        } catch (th: Throwable) {
            encoderResource.closeFinally(th)
            throw th
        }
        encoderResource.closeFinally(null)
        val info = VideoInspector.inspect(outputFile)
        // The file must match width and height exactly, have rotation 0, and contain exactly
        // frameCount frame times; any mismatch reaches the error at the end.
        if (info.width == this.width && info.height == this.height && info.rotation == 0) {
            val frameTimes = info.frameTimesUs
            if (frameTimes.size == frameCount) {
                val indices = frameTimes.indices
                if (indices !is Collection<*> || !indices.isEmpty()) {
                    val iterator = indices.iterator()
                    while (true) {
                        val rangeIterator = iterator as IntProgressionIterator
                        if (!rangeIterator.hasNext()) {
                            break
                        }
                        val frame = rangeIterator.nextInt()
                        // Each stored time must lie within 1 µs of the timestamp the loop used for
                        // that frame, which comes from the same FrameTiming call with 30.
                        if (Math.abs((frameTimes[frame] as Number).toLong() - FrameTiming.timestampUs(frame, 30))
                            > 1L
                        ) {
                            error("\u89c6\u9891\u5c3a\u5bf8\u3001\u65b9\u5411\u6216\u5e27\u65f6\u95f4\u6821\u9a8c\u5931\u8d25")
                            return null
                        }
                    }
                }
                return Unit
            }
        }
        error("\u89c6\u9891\u5c3a\u5bf8\u3001\u65b9\u5411\u6216\u5e27\u65f6\u95f4\u6821\u9a8c\u5931\u8d25")
        return null
    }
}
