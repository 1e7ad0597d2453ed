/*
 * Writes a footprint animation to outputFile, first with CloseableUtils.exportFootprint and, if
 * that throws any exception other than cancellation, again with Preconditions.extractFrames. Each
 * attempt gets an ActiveCheck tied to the caller's coroutine context and an ExportProgress
 * wrapping the same progress callback, tagged 0 for the first attempt and 1 for the second.
 * Whichever path wrote the file, the file is then probed and must match the requested size and
 * expectedFrames, or the call fails.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal object FootprintExporter {
    suspend operator fun invoke(
        context: Context,
        request: FrameTable,
        outputFile: File,
        width: Int,
        height: Int,
        frameCount: Int,
        settings: RenderSettings,
        expectedFrames: Int,
        progress: (Int, Int) -> Unit,
    ) {
        val callerContext = coroutineContext
        try {
            CloseableUtils.exportFootprint(
                context,
                request,
                outputFile,
                width,
                height,
                frameCount,
                settings,
                ActiveCheck(14, callerContext),
                ExportProgress(progress, frameCount, null, 0),
            )
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so it ends the export instead of starting the second
            // renderer.
            throw cancellation
        } catch (e: Exception) {
            // If the caller was cancelled while the first attempt failed, this throws rather than
            // running the second renderer.
            callerContext.ensureActive()
            Logger2.warn("footprint GPU export unavailable; retry compatibility renderer", e)
            Preconditions.extractFrames(
                context,
                request,
                outputFile,
                width,
                height,
                frameCount,
                settings,
                ActiveCheck(15, callerContext),
                ExportProgress(progress, frameCount, null, 1),
            )
        }
        val decoded = GifDecoder.probe(outputFile)
        if (decoded.width == width && decoded.height == height && decoded.frames.size == expectedFrames) {
            return
        }
        error("足迹视频校验失败")
    }
}
