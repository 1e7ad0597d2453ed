/*
 * Renders a fixed number of frames into a video file. It opens an encoder and creates a Renderer
 * on the main thread, which is handed out through sizeHolder. For each frame it renders on the
 * main thread, encodes off it and reports progress as a percentage. The encoder is closed by use
 * even when a step throws.
 */
package unnamed

import android.content.Context

import java.io.File

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class VideoExporter(
    private val outputFile: File,
    private val width: Int,
    private val height: Int,
    private val widthHolder: Counter,
    private val heightHolder: Counter,
    private val fps: Int,
    private val context: Context,
    private val dispatcher: GlassInput,
    private val renderer: Dispatcher6,
    private val sizeHolder: kotlin.jvm.internal.Ref.ObjectRef<Renderer?>,
    private val progressCallback: suspend (String) -> Unit,
) {
    suspend fun run() {
        val callerContext = coroutineContext
        // The callback throws if the calling coroutine has been cancelled, so cancellation can
        // reach the encoder.
        val muxer = LiveVideoEncoder(outputFile, width, height, 30, 0f, { callerContext.ensureActive() }, 0x2000)
        muxer.use {
            // The holders take the sizes the encoder reports, which the Renderer is built with and
            // which may differ from width and height.
            widthHolder.value = muxer.getWidth()
            heightHolder.value = muxer.getHeight()
            val cache = withContext(Dispatchers.Main.immediate) {
                Renderer(context, dispatcher, widthHolder, heightHolder, renderer)
            }
            sizeHolder.element = cache
            // The loop runs fps times.
            val totalFrames = fps
            repeat(totalFrames) { frameIndex ->
                callerContext.ensureActive()
                val presentationTimeUs = frameIndex.frameDurationMicros(30)
                val frame = withContext(Dispatchers.Main.immediate) {
                    cache.renderHardware(dispatcher, presentationTimeUs)
                }
                // The frame is recycled even when encoding throws.
                try {
                    muxer.encodeFrame(frame, presentationTimeUs, frameIndex)
                } finally {
                    frame.recycle()
                }
                // With 30 frames, reports come at indexes 0, 10, 20 and 29, giving 3%, 36%, 70%
                // and 100%.
                if (frameIndex % 10 == 0 || frameIndex == totalFrames - 1) {
                    val progress = frameIndex + 1
                    progressCallback("生成视频 ${progress * 100 / totalFrames}%")
                }
            }
            // This is reached only when every frame has been encoded.
            muxer.finish()
        }
    }
}
