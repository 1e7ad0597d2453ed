/*
 * Exposes a timestamp, a format object and the playback speed.
 */
package unnamed;

public interface PlaybackInfo {
    long getTimestamp();

    DragHandler getFormat();

    float getPlaybackSpeed();
}
