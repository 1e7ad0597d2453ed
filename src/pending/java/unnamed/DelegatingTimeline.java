package unnamed;

/**
 * Forwards every query to the wrapped timeline. Subclasses override only the non-final lookups b,
 * f, l and m to change period or window data.
 */
public abstract class DelegatingTimeline extends dh4 {
    public final dh4 timeline;

    public DelegatingTimeline(dh4 timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int a(boolean z) {
        return this.timeline.a(z);
    }

    @Override
    public int b(Object obj) {
        return this.timeline.b(obj);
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
    public bh4 f(int i, bh4 out, boolean setIds) {
        return this.timeline.f(i, out, setIds);
    }

    @Override
    public final int h() {
        return this.timeline.h();
    }

    @Override
    public final int k(int i, int i2) {
        return this.timeline.k(i, i2);
    }

    @Override
    public Object l(int i) {
        return this.timeline.l(i);
    }

    @Override
    public ch4 m(int i, ch4 out, long j) {
        return this.timeline.m(i, out, j);
    }

    @Override
    public final int o() {
        return this.timeline.o();
    }
}
