/*
 * Drives a live preview on a MediaPlayer held in Compose state. It either pauses the player, or
 * starts it at normal speed and then reports the playback fraction to a callback once per frame.
 * The loop runs while isRunningFlow is true and isPlayingFlow is false. Fatal causes and
 * cancellation propagate, and any other failure sends a fixed message through prefetchConfig.
 */
package unnamed

import android.media.MediaPlayer
import android.media.PlaybackParams
import androidx.compose.runtime.withFrameMillis

import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LivePlaybackContinuation(
    private val player: MutableState<MediaPlayer?>,
    private val enableSpeedControl: Boolean,
    private val isLoopingFlow: MutableState<Boolean>,
    private val isRunningFlow: MutableState<Boolean>,
    private val isPlayingFlow: MutableState<Boolean>,
    private val currentSpeedFlow: MutableState<(Any?) -> Unit>,
    private val prefetchConfig: MutableState<(Any?) -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // With no player there is nothing to drive, so the call returns without error.
        val mediaPlayer: MediaPlayer = player.value ?: return
        try {
            // If either flag is false the player is paused instead of played.
            if (!enableSpeedControl || !isLoopingFlow.value) {
                mediaPlayer.pause()
                return
            }
            mediaPlayer.start()
            // A failure here is swallowed unless LogUtil.fatalCause returns a non-null cause, so
            // playback continues at the player's current speed.
            try {
                mediaPlayer.playbackParams = PlaybackParams().setSpeed(1.0f).setPitch(1.0f)
            } catch (throwable: Throwable) {
                val cause = LogUtil.fatalCause(throwable)
                if (cause != null) {
                    throw cause
                }
            }
            // The value is clamped to at least 1 so the modulo and the division below never divide
            // by zero.
            val duration = mediaPlayer.duration.toLong().coerceAtLeast(1)
            // For example, with startPosition 2000, duration 4000 and 500 ms of frames elapsed,
            // the callback gets 2500/4000 = 0.625. After 2500 ms it wraps to 500/4000 = 0.125.
            val startFrameMillis = withFrameMillis { it }
            val startPosition = mediaPlayer.currentPosition.toLong()
            // Updates the playback state once per frame until playback stops.
            while (isRunningFlow.value && !isPlayingFlow.value) {
                withFrameMillis { frameMillis ->
                    currentSpeedFlow.value(
                        ((startPosition + frameMillis - startFrameMillis) % duration).toFloat() / duration
                    )
                }
            }
        } catch (throwable: Throwable) {
            val cause = LogUtil.fatalCause(throwable)
            if (cause != null) {
                throw cause
            }
            // Cancellation is rethrown so that stopping the coroutine is not reported as a
            // playback error.
            if (throwable is CancellationException) {
                throw throwable
            }
            prefetchConfig.value("Live \u9884\u89c8\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u91cd\u64ad")
        }
    }
}
