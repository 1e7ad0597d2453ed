/*
 * Keeps an observable x index and y value in Compose int state, plus a PageRangeState filter
 * seeded with the initial x size. addSample rejects negative indices, stores the index as x, feeds
 * the same index to the filter, and stores the value as y. The mode is fixed at construction. It
 * only changes the filter's parameters and the wording of the error message.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class SampleWindow {
    public final int mode;

    public final MutableIntState xValues;
    public final MutableIntState yValues;
    public final PageRangeState filter;
    public boolean dirty;
    public Object lastValue;

    public SampleWindow(int xSize, int ySize, int mode) {
        this.mode = mode;
        // Mode 1 builds the filter with 30 and 100; every other mode uses 90 and 200. Both start
        // from xSize.
        switch (mode) {
            case 1:
                this.xValues = SnapshotIntStateKt.mutableIntStateOf(xSize);
                this.yValues = SnapshotIntStateKt.mutableIntStateOf(ySize);
                this.filter = new PageRangeState(xSize, 30, 100);
                break;
            default:
                this.xValues = SnapshotIntStateKt.mutableIntStateOf(xSize);
                this.yValues = SnapshotIntStateKt.mutableIntStateOf(ySize);
                this.filter = new PageRangeState(xSize, 90, 200);
                break;
        }
    }

    public final void addSample(int index, int value) {
        int mode = this.mode;
        MutableIntState yValues = this.yValues;
        PageRangeState filter = this.filter;
        MutableIntState xValues = this.xValues;
        switch (mode) {
            case 0:
                // The int is widened to float for the comparison, so 0 passes and -1 is reported
                // through failIllegalArgument.
                if (!(index >= 0.0f)) {
                    Failures.failIllegalArgument("Index should be non-negative");
                }
                // The filter receives exactly the index just stored in x, and y is written last.
                xValues.setIntValue(index);
                filter.update(index);
                yValues.setIntValue(value);
                return;
            default:
                // Modes other than 0 append the bad index to the message, e.g. "Index should be
                // non-negative (-3)".
                if (!(index >= 0.0f)) {
                    Failures.failIllegalArgument("Index should be non-negative (" + index + ")");
                }
                xValues.setIntValue(index);
                filter.update(index);
                yValues.setIntValue(value);
                return;
        }
    }
}
