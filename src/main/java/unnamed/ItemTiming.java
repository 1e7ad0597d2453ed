package unnamed;

/** The timing of a picked item (SourceValueProvider 1): its duration in milliseconds, 0 where unknown. */
public final class ItemTiming {
    public final long durationMs;

    public ItemTiming(long durationMs) {
        this.durationMs = durationMs;
    }
}
