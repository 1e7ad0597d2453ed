package unnamed;

import kotlin.ranges.RangesKt;

public final class RatioSampler {
    public ClickAction supplier = new CacheSpec(12);

    public final FrameCounter counter = new FrameCounter(0);

    /**
     * Returns the supplied count divided by the counter, clamped to [0, 1]; a zero or negative
     * counter gives 0 instead of dividing.
     */
    public final float sample() {
        int g = this.counter.getValue();
        if (g <= 0) {
            return 0.0f;
        }
        return RangesKt.coerceIn((float) ((Number) this.supplier.run()).intValue() / g, 0.0f, 1.0f);
    }
}
