/*
 * Predicate that reports whether a scroll position is still below a fixed threshold, reading the
 * position afresh on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;

public final class ThresholdCondition implements Function0 {
    public final ScrollState source;
    public final float threshold;

    public ThresholdCondition(ScrollState pagerHolder, float f) {
        this.source = pagerHolder;
        this.threshold = f;
    }

    @Override
    public final Object invoke() {
        // The test is strict: with threshold 100, a scroll value of 40 yields true and 100 yields
        // false.
        return Boolean.valueOf(this.source.getValue() < this.threshold);
    }
}
