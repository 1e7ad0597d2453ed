/*
 * Wraps another media source and shifts period timing through a clock built from the store, using
 * an offset copied from the initializer's offsetUs.
 */
package unnamed;

public final class TimeOffsetMediaSource extends ForwardingSource {
    public final long durationUs;
    public final CanvasContext clock;

    public TimeOffsetMediaSource(SourceBase source, PurchaseStore store, StartupInitializer initializer) {
        super(source);
        this.durationUs = initializer.offsetUs;
        this.clock = new CanvasContext(store);
    }

    /**
     * Leaves Long.MIN_VALUE, Long.MIN_VALUE + 1 and any time earlier than j1 unchanged; otherwise
     * maps only the part after j1 forward: j = 5000 and j1 = 2000 gives forward(3000) + 2000.
     */
    public static long adjustStart(long j, CanvasContext context, long j1) {
        return (j == -9223372036854775807L || j == Long.MIN_VALUE || j - j1 < 0) ? j : context.forward(j - j1) + j1;
    }

    /**
     * Mirrors adjustStart with the inverse mapping and the same three pass-through cases.
     */
    public static long adjustEnd(long j, CanvasContext context, long j1) {
        return (j == -9223372036854775807L || j == Long.MIN_VALUE || j - j1 < 0) ? j : context.inverse(j - j1) + j1;
    }

    @Override
    public final PeriodHandle createPeriod(PeriodKey key, CanvasContext allocator, long j) {
        // Each period from the inner source is wrapped with the shared clock and the offset.
        return new OffsetPeriod(source.createPeriod(key, allocator, j), this.clock, this.durationUs);
    }

    @Override
    public final void releasePeriod(PeriodHandle period) {
        // Unwraps to the inner period before releasing, so only periods created by createPeriod
        // here may be passed in; anything else fails the cast.
        source.releasePeriod(((OffsetPeriod) period).inner);
    }

    @Override
    public final void prepareSource(EventPayload payload) {
        // Preparation is posted as a task instead of being done inline, with the payload passed
        // for both task arguments.
        post(new PrepareTask(this, payload, payload));
    }
}
