/*
 * Runs a live preview on the current media player. It pauses when speed mode is off; otherwise it
 * starts playback at normal speed and pitch and, while the playing flag holds, repeatedly hands a
 * position collector to the context's AudioMuxer to feed the progress sink. Errors are reported
 * through the logger unless they are fatal or a cancellation.
 */
package unnamed

import android.media.MediaPlayer
import android.media.PlaybackParams
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal suspend fun CoroutineScope.playLivePreview(
    playerFlow: MutableState<MediaPlayer?>,
    speedEnabled: Boolean,
    speedFlow: MutableState<Boolean>,
    playingFlow: MutableState<Boolean>,
    progressSink: FloatAnimation,
    loggerFlow: MutableState<(String) -> Unit>
) {
    val tempPlayer = playerFlow.value ?: return

    try {
        if (!speedEnabled || !speedFlow.value) {
            tempPlayer.pause()
        } else {
            tempPlayer.start()

            // A failure to reset the playback params does not stop the preview
            try {

                tempPlayer.playbackParams = PlaybackParams()
                    .setSpeed(1f)
                    .setPitch(1f)

            } catch (error: Throwable) {
                LogUtil.fatalCause(error)?.let {
                    throw it
                }
            }

            // Clamped to at least 1 ms, so a zero or negative duration from the player never
            // reaches the collector.
            val totalDurationMs = tempPlayer.duration
                .toLong()
                .coerceAtLeast(1L)

            val baseOffsetMs = AudioMuxer[kotlin.coroutines.coroutineContext]
                .process(ResultTransformer(6))
                .toLong()

            // Read once before the loop, so every iteration gets the same start position and base
            // offset.
            val localOffsetMs = tempPlayer.currentPosition.toLong()

            while (playingFlow.value) {

                AudioMuxer[kotlin.coroutines.coroutineContext].process(
                    PositionCollector(
                        localOffset = localOffsetMs,
                        extraOffset = baseOffsetMs,
                        segmentDuration = totalDurationMs,
                        progressSink = progressSink
                    )
                )
            }
        }
    } catch (error: Throwable) {

        LogUtil.fatalCause(error)?.let {
            throw it
        }

        // Rethrown so cancelling the coroutine stops it without showing the failure message.
        if (error is CancellationException) {
            throw error
        }

        loggerFlow.value("Live 预览播放失败，请重播")
    }
}
