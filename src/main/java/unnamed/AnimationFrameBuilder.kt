/*
 * Renders an animation into sourceFile through an encoder, then decodes the written file to check
 * its dimensions and frame count. Each frame blends startBitmapFrame toward endBitmapFrame by a
 * progress value, is encoded, then recycled; cancellation is checked before each frame and through
 * the encoder callback.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun buildAnimationFrames(
    sourceFile: File,
    expectedFrames: Int,
    frameRate: Int,
    startBitmapFrame: CardState2,
    endBitmapFrame: Bitmap,
    progressCallback: suspend (String) -> Unit,
) {
    val context = coroutineContext
    var renderWidth = 1080
    var renderHeight = 1350
    val encodedSizeTracker = AttachmentStack()
    encodedSizeTracker.use {
        LiveVideoEncoder(
            sourceFile,
            1080,
            1350,
            frameRate,
            frameRate / 30f,
            { context.ensureActive() },
            6144
        ).use { encoder ->
            // The encoder may adjust the requested size; render at the size it actually uses.
            renderWidth = encoder.getWidth()
            renderHeight = encoder.getHeight()
            for (frame in 0 until expectedFrames) {
                context.ensureActive()
                // Progress runs from 0 to 1 inclusive: with 5 frames it takes 0, 0.25, 0.5, 0.75
                // and 1.
                val progress = frame.toFloat() / (expectedFrames - 1)
                val bitmap = renderCanvasBitmap(startBitmapFrame, endBitmapFrame, progress, renderWidth, renderHeight, encodedSizeTracker)
                try {
                    encoder.encodeFrame(bitmap, frame.frameDurationMicros(frameRate), frame)
                } finally {
                    // Recycled even when encoding throws, so each frame's bitmap memory is
                    // released.
                    bitmap.recycle()
                }
                // Reports on frames 0, 10, 20 and so on, counted from 1 in the message.
                if (frame % 10 == 0) {
                    progressCallback("生成地图动画 ${frame + 1}/$expectedFrames 帧 · ${frameRate}fps")
                }
            }
            encoder.finish()
        }
    }

    // Read the written file back and make sure it has the expected size and frame count.
    val decodedFrames = GifDecoder.decode(sourceFile)
    // Compared against the size the encoder actually used, not the requested 1080 by 1350.
    if (
        decodedFrames.width != renderWidth ||
        decodedFrames.height != renderHeight ||
        decodedFrames.frameTimestampsUs.size != expectedFrames
    ) {
        error("地图动画校验失败")
    }
}
