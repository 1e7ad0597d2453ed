/*
 * Snapshot-backed State that exposes an index window around the page containing a tracked
 * position. The window covers the whole page plus margin on each side, clipped at zero. update
 * recomputes it only when the position changes.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
public final class PageRangeState implements State {
    public final int pageSize;
    public final int margin;
    public final MutableState range;
    public int position;

    public PageRangeState(int i, int i2, int i3) {
        this.pageSize = i2;
        this.margin = i3;
        // Rounds down to the page start. Position 25, page size 10 and margin 5 give start 20 and
        // the range 15 until 35. Position 3 gives 0 until 15. A page size of 0 throws
        // ArithmeticException.
        int i4 = (i / i2) * i2;
        IntRange initialRange = RangesKt.until(Math.max(i4 - i3, 0), i4 + i2 + i3);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Structural equality means that setting an equal range does not notify readers.
        this.range = SnapshotStateKt.mutableStateOf(initialRange, policy);
        this.position = i;
    }

    public final void update(int i) {
        if (i != this.position) {
            this.position = i;
            int pageSize = this.pageSize;
            int start = (i / pageSize) * pageSize;
            int margin = this.margin;
            IntRange newRange = RangesKt.until(Math.max(start - margin, 0), start + pageSize + margin);
            this.range.setValue(newRange);
        }
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.range.getValue();
    }
}
