package unnamed;

/**
 * Configuration handed to PlaybackSink.onConfigure. No sink reads it yet, so it carries no fields.
 */
public final class PlaybackConfig {
}
