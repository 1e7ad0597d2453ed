/*
 * Maps a number through the bounds of a TransferRange and one of its two conversion functions,
 * picking the direction by mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

/**
 * Mode 0 clamps the input to the range and then transforms it; any other mode inverts first and
 * clamps the result.
 */
public final class RangeMapFunction extends Lambda implements Function1 {
    public final int mode;
    public final TransferRange owner;

    public RangeMapFunction(TransferRange owner, int mode) {
        // Declares arity one for the Kotlin lambda base.
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                TransferRange range = this.owner;
                // With min 0 and max 1, an input of 1.5 becomes 1.0 before transform sees it.
                // Kotlin's coerceIn throws if min exceeds max.
                return range.transform.apply(RangesKt.coerceIn(doubleValue, range.min, range.max));
            default:
                double rawValue = ((Number) obj).doubleValue();
                TransferRange source = this.owner;
                // The bounds apply to the output here, so out-of-range raw values still reach
                // inverseTransform.
                return RangesKt.coerceIn(source.inverseTransform.apply(rawValue), source.min, source.max);
        }
    }
}
