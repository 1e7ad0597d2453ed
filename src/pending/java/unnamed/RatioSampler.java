package unnamed;

import kotlin.jvm.functions.Function0;

public final class RatioSampler {
    public Function0 supplier = new CacheSpec(12);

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
        return BoxParser.clamp((float) ((Number) this.supplier.invoke()).intValue() / g, 0.0f, 1.0f);
    }
}
