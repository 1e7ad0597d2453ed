/*
 * Playback output contract where only reset is required; flags and offsets default to zero and
 * configuration is ignored.
 */
package unnamed;

public interface PlaybackSink {
    default int getFlags() {
        return 0;
    }

    default void onConfigure(PlaybackConfig playbackConfig) {
    }

    default long getOffset(int n) {
        return 0L;
    }

    default void setOffset(long j, int n) {
    }

    void reset();
}
