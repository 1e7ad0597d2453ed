// Adapter: the failure branch of kotlin require()/requireNotNull() (inline in Kotlin), which the decompiled code calls directly;
// and extractFrames, the footprint route video's compatibility renderer (FootprintExporter's second try).
package unnamed

import android.content.Context
import java.io.File

object Preconditions {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun requireNonNegative(value: Int) {
        require(value >= 0) { "value ($value) must be >= 0" }
    }

    /** Each frame drawn in software (ObjectUtils.drawFrame) and encoded from its bitmap by LiveVideoEncoder. */
    @JvmStatic
    fun extractFrames(context: Context, request: FrameTable, outputFile: File, width: Int, height: Int, frameCount: Int, settings: RenderSettings, active: ActiveCheck, progress: ExportProgress) {
        val recorder = RecordingLayer()
        LiveVideoEncoder(outputFile, width, height, settings.fps, 1.0f, active, 0).use { encoder ->
            for (index in 0 until frameCount) {
                active()
                val bitmap = ObjectUtils.drawFrame(request, ObjectUtils.frameAt(request, index, frameCount), width, height, recorder)
                try {
                    encoder.encodeFrame(bitmap, index * 1_000_000L / settings.fps, index)
                } finally {
                    bitmap.recycle()
                }
                progress(index + 1)
            }
            encoder.finish()
        }
    }
}
