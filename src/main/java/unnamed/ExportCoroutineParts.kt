// ExportCoroutineParts: what ExportCoroutine.run's three export ways are written against, in this version's plainest form: the static
// overlay and session-state ways have no renderer here (they answer false, so the next way runs) and the full render, with overlays
// disabled, writes the source through to the target.
package unnamed

import android.content.Context
import java.io.File

/** The network fetcher an export hands its ways (a type only: no line calls it). */
class NetworkFetcher

class ExportOverlay(@JvmField val overlay: Any?)

data class ExportSessionState(
    @JvmField val generation: Any?,
    @JvmField val hasStaticOverlay: Boolean,
    @JvmField val hasLiveWatermark: Boolean,
    @JvmField val hasTimestamp: Boolean,
    @JvmField val mixWatermarkVisibility: Boolean,
    @JvmField val onTimestampReady: Any?,
    @JvmField val onLocationResolved: Any?,
)

enum class OverlayMode { Disabled, Enabled }

class FrameStyle(@JvmField val inset: Float, @JvmField val flags: Int)

fun renderStaticOverlayExport(
    context: Context?,
    photo: PhotoItem?,
    source: File,
    target: File,
    fetch: NetworkFetcher?,
    resultCode: Int,
    mode: ExportOverlay,
    showStaticOverlay: Boolean,
    showDetails: Boolean,
    includeAudience: Boolean,
    includeRacks: Boolean,
    onProgress: Function2<Any?, Any?, Any?>?,
): Boolean = false

object PixelFormatConverter {
    fun export(
        context: Context?,
        photo: PhotoItem?,
        source: File,
        target: File,
        fetch: NetworkFetcher?,
        resultCode: Int,
        mode: ExportSessionState,
        onProgress: Function2<Any?, Any?, Any?>?,
    ): Boolean = false
}

object VideoRenderer {
    fun render(
        context: Context, photo: PhotoItem, source: File, target: File, fetch: NetworkFetcher?, resultCode: Int, overlay: Any?,
        showStaticOverlay: Boolean, showDetails: Boolean, showLiveWatermark: Boolean, includeRacks: Boolean, includeAudience: Boolean,
        overlayMode: OverlayMode, scale: Float, mirror: Boolean, keepAudio: Boolean, timestamp: Any?, location: Any?, style: FrameStyle,
        onProgress: Function2<Any?, Any?, Any?>,
    ) {
        target.parentFile?.mkdirs()
        source.copyTo(target, overwrite = true)
        onProgress(1f, target)
    }
}
