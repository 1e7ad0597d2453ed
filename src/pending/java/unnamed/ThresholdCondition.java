package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdCondition implements Function0 {
    public final PagerHolder source;
    public final float threshold;

    public ThresholdCondition(PagerHolder pagerHolder, float f) {
        this.source = pagerHolder;
        this.threshold = f;
    }

    @Override
    public final Object invoke() {
        // True while the pager's progress is below the threshold.
        return Boolean.valueOf(this.source.pager.getProgress() < this.threshold);
    }
}
