package unnamed;

/**
 * Only onEvent and onComplete must be implemented; the other callbacks default to doing nothing.
 */
public interface PlaybackListener {
    default void onStart() {
    }

    void onEvent(IoException ioException);

    default void onSizeChanged(int width, int height) {
    }

    default void onTimeChanged(long durationMs, boolean isPlaying) {
    }

    default void onAmplitude(float amplitude) {
    }

    void onComplete();
}
