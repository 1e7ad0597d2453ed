/*
 * Implements k13 over one PagerState, held in a. p lets part of a delta move the pager while a
 * page is partly scrolled, with the delta clamped between the current page offset and the next
 * page's offset, and returns what was consumed; g0 only reports a cancelled scroll. p and g0 read
 * the high 32 bits of a long as a float.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

public final class of0 implements k13 {
    public final PagerState a;

    public of0(PagerState state) {
        this.a = state;
    }

    @Override
    public final Object I0(long consumed, long available, Continuation continuation) {
        return new ap4(ap4.a(available, 0.0f, 0.0f, 1));
    }

    @Override
    public final long g0(int i, long from, long to) {
        // Only case 2 with a nonzero high float in `to` reports and cancels the scroll. Otherwise
        // it returns 0.
        if (i != 2 || Float.intBitsToFloat((int) (to >> 32)) == 0.0f) {
            return 0L;
        }
        Diagnostics.report("Scroll cancelled");
        return 0L;
    }

    @Override
    public final long p(long x, int i) {
        // Anything other than case 1, a page offset within 1e-6 of a page boundary, or a zero high
        // float consumes nothing.
        if (i != 1) {
            return 0L;
        }
        PagerState state = this.a;
        if (!(Math.abs(state.getCurrentPageOffsetFraction()) > 1.0E-6d)) {
            return 0L;
        }
        int high = (int) (x >> 32);
        if (!(Math.abs(Float.intBitsToFloat(high)) > 0.0f)) {
            return 0L;
        }
        PagerLayoutInfo bounds = state.getLayoutInfo();
        float current = state.getCurrentPageOffsetFraction() * state.getPageSize$foundation_release();
        // Example: fraction 0.25, page 1000 and spacing 0 give current 250 and next -750; a high
        // delta of 400 clamps to 250 and is dispatched as -250.
        float next = ((bounds.getPageSize() + bounds.getPageSpacing()) * -Math.signum(state.getCurrentPageOffsetFraction())) + current;
        // Clamp the horizontal delta between the current offset and the next page's offset
        float lower = current;
        float upper = next;
        if (state.getCurrentPageOffsetFraction() > 0.0f) {
            lower = next;
            upper = current;
        }
        float niceValue = -RangesKt.coerceIn(Float.intBitsToFloat(high), lower, upper);
        float result = -state.dispatchRawDelta(niceValue);
        int xy = (int) (x & 4294967295L);
        long resultBits = Float.floatToRawIntBits(result);
        // The consumed amount goes in the high half; the low half is taken from x and passed
        // through.
        return (Float.floatToRawIntBits(Float.intBitsToFloat(xy)) & 4294967295L) | (resultBits << 32);
    }
}
