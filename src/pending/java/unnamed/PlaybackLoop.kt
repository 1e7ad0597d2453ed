/*
 * Drives frame-by-frame playback of a page timeline by mapping elapsed frame time to a timeline
 * position. Each position is published to playerState, and the matching media frame is shown
 * through a FrameSink. Each pass looks up the media for the current point and stores its key in
 * threshold. The loop stops on completion, when playerState turns inactive, or when the lifecycle
 * drops below RESUMED, which pauses. The sink is released in a non-cancellable block, so release
 * runs even when the coroutine is cancelled.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class PlaybackLoop(
    val mediaSource: VideoFrameExtractor,
    val timeline: PageTimeline,
    val threshold: CacheStore,
    val playerState: ActionHolder,
    val durationMs: Long,
    val lifecycle: Lifecycle,
    val position: Float,
    private val mediaIndex: FrameTable
) {
    suspend fun run(scope: CoroutineScope) {
        val totalLength = timeline.totalLength
        val renderer = FrameSink(
            scope,
            { media: FootprintMedia -> media.key },
            mediaSource::read,
            { key: String? -> playerState.isActive(durationMs) && threshold.value == key },
            { bitmap: Bitmap -> bitmap.recycle() }
        )
        try {
            val startNanos = withFrameNanos { it }
            // Elapsed milliseconds are scaled by position; for example, 33,000,000 ns after start
            // at position 1.5 gives 49.5.
            var elapsed = withFrameNanos { frameNanos -> (frameNanos - startNanos) / 1_000_000f * position }
            while (true) {
                var renderTimelinePosition = elapsed
                // Clamping lets the last pass land exactly on totalLength, which triggers
                // completion below.
                if (renderTimelinePosition > totalLength) renderTimelinePosition = totalLength
                val source = timeline.stateAt(renderTimelinePosition)
                val pointIndex = source.pointIndex
                val media = if (pointIndex != null) {
                    mediaIndex.mediaByKey[mediaIndex.layout.points[pointIndex.toInt()].key]
                } else {
                    null
                }
                val musicKey = media?.takeIf { it.source != null }?.key
                threshold.value = musicKey
                if (!playerState.isActive(durationMs)) break
                playerState.progress.floatValue = renderTimelinePosition
                playerState.state.value = source
                // The overlay is cleared only when the shown media key changes, not on every
                // frame.
                if (playerState.mediaKey != musicKey) {
                    playerState.mediaKey = musicKey
                    playerState.overlay.value = null
                }
                renderer.show(media, source.mediaTime)
                if (renderTimelinePosition >= totalLength) {
                    if (playerState.isActive(durationMs)) {
                        playerState.finished.value = true
                        playerState.complete()
                    }
                    break
                }
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    playerState.pause(durationMs)
                    break
                }
                elapsed = withFrameNanos { frameNanos -> (frameNanos - startNanos) / 1_000_000f * position }
            }
        } finally {
            withContext(NonCancellable) { renderer.release() }
        }
    }
}
