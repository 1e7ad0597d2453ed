/*
 * Playback callbacks: implementers must handle frame-processing errors and completion, while the
 * start, size, time and amplitude callbacks default to doing nothing.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public interface PlaybackListener {
    default void onStart() {
    }

    void onEvent(VideoFrameProcessingException ioException);

    default void onSizeChanged(int width, int height) {
    }

    default void onTimeChanged(long durationMs, boolean isPlaying) {
    }

    default void onAmplitude(float amplitude) {
    }

    void onComplete();
}
