/*
 * Returns the supplier's value divided by counter, clamped to 0..1: for example, 3 over 4 gives
 * 0.75, and 6 over 4 is clamped to 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
public final class RatioSampler {
    public Function0 supplier = new CacheSpec(12);

    public final MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(0);

    public final float sample() {
        int g = this.counter.getValue();
        // A zero or negative counter returns 0, so the division never uses it.
        if (g <= 0) {
            return 0.0f;
        }
        return RangesKt.coerceIn((float) ((Number) this.supplier.invoke()).intValue() / g, 0.0f, 1.0f);
    }
}
