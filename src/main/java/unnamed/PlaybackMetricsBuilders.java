/*
 * Static helpers that each set one field on Android media-metrics builders.
 * TrackChangeEvent.Builder gets codec, MIME type, width, height, bitrate and channel count.
 * PlaybackMetrics.Builder gets stream source, DRM type, network bytes and transfer time, audio
 * underruns, player identity and frame counts. Only the player name and version helpers return the
 * builder, for chaining.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsBuilders {
    public static void applyCodecName(TrackChangeEvent.Builder builder, String value) {
        builder.setCodecName(value);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamSource(value);
    }

    public static void applyHeight(TrackChangeEvent.Builder builder, int value) {
        builder.setHeight(value);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int value) {
        builder.setChannelCount(value);
    }

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        // The player name is a fixed string, not a parameter; the builder is returned so further
        // setters can chain.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder) {
        // Always writes 0 dropped frames, whatever happened during playback.
        builder.setVideoFramesDropped(0);
    }

    public static void applyDrmType(PlaybackMetrics.Builder builder, int value) {
        builder.setDrmType(value);
    }

    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkTransferDurationMillis(value);
    }

    public static void applyBitrate(TrackChangeEvent.Builder builder, int value) {
        builder.setBitrate(value);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String value) {
        builder.setSampleMimeType(value);
    }

    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version is a fixed constant written as the player version; as with the name, the
        // builder is returned.
        return builder.setPlayerVersion("1.11.0");
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder) {
        // Always writes 0 played frames; no count is taken from the caller.
        builder.setVideoFramesPlayed(0);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int value) {
        builder.setAudioUnderrunCount(value);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long value) {
        builder.setNetworkBytesRead(value);
    }

    public static void applyWidth(TrackChangeEvent.Builder builder, int value) {
        builder.setWidth(value);
    }
}
