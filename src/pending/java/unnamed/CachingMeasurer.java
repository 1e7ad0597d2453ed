/*
 * Wraps a TypedHolder and memoizes its adjust result for the most recent start, layout direction
 * and end. bounds is passed to the delegate but is not part of the cache key, so a call that
 * changes only bounds gets the cached value.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class CachingMeasurer implements TimeAdjuster {
    public Duration cachedResult;
    public LayoutDirection lastSource;
    public PackedValue lastStart;
    public PackedValue lastEnd;
    public final TypedHolder delegate;

    public CachingMeasurer(TypedHolder typedHolder) {
        this.delegate = typedHolder;
    }

    // Reuses the last result while all inputs stay the same.
    @Override
    public final long adjust(IntRect bounds, long start, LayoutDirection frameContext, long end) {
        // A hit needs a stored result, an equal start, the same LayoutDirection and an equal end;
        // the first call always misses because cachedResult starts as null.
        Duration cached = this.cachedResult;
        if (cached != null) {
            PackedValue lastStart = this.lastStart;
            boolean matches = false;
            if ((lastStart == null ? false : PackedValue.areEqual(lastStart.value, start)) && this.lastSource == frameContext) {
                PackedValue lastEnd = this.lastEnd;
                if (lastEnd != null ? PackedValue.areEqual(lastEnd.value, end) : matches) {
                    return cached.value;
                }
            }
        }
        // On a miss the delegate is called and all four cache fields are replaced, so only one
        // entry is kept and calls alternating between two inputs miss every time.
        long result = this.delegate.adjust(bounds, start, frameContext, end);
        this.lastStart = new PackedValue(start);
        this.lastSource = frameContext;
        this.lastEnd = new PackedValue(end);
        this.cachedResult = new Duration(result);
        return result;
    }
}
