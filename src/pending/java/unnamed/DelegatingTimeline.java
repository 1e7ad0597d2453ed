/*
 * Answers every Timeline query from one wrapped timeline fixed at construction, so a subclass that
 * rewrites period or window data still reports the wrapped timeline's counts.
 */
package unnamed;

import androidx.media3.common.Timeline;

/**
 * Forwards every query to the wrapped timeline. Subclasses override only the non-final lookups getIndexOfPeriod,
 * getPeriod, getUidOfPeriod and getWindow to change period or window data.
 */
public abstract class DelegatingTimeline extends Timeline {
    /**
     * Set once by the constructor and read by every method here.
     */
    public final Timeline timeline;

    public DelegatingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int a(boolean z) {
        return this.timeline.a(z);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final int c(boolean z) {
        return this.timeline.c(z);
    }

    @Override
    public final int e(int i, int i2, boolean z) {
        return this.timeline.e(i, i2, z);
    }

    @Override
    public Timeline.Period getPeriod(int i, Timeline.Period out, boolean setIds) {
        return this.timeline.getPeriod(i, out, setIds);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int k(int i, int i2) {
        return this.timeline.k(i, i2);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override
    public Timeline.Window getWindow(int i, Timeline.Window out, long j) {
        return this.timeline.getWindow(i, out, j);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
