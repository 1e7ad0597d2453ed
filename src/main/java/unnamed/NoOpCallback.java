package unnamed;

/**
 * Playback sink whose reset does nothing.
 */
public final class NoOpCallback implements PlaybackSink {
    @Override
    public final void reset() {}
}
