package unnamed;

/**
 * Job whose N result is fixed when it is constructed, by walking up the parent chain.
 */
public class dn1 extends in1 {
    public final boolean c;

    public dn1(bn1 job) {
        super(true);
        S(job);
        en1 handle = null;
        ww state = (ww) in1.b.get(this);
        if (state instanceof xw) {
            handle = (xw) state;
        }
        boolean z = false;
        if (handle != null) {
            in1 job2 = handle.j();
            // Climbs the parent handles until an ancestor returns true from N or there is no
            // further parent.
            while (true) {
                if (job2.N()) {
                    z = true;
                    break;
                }
                ww parentState = (ww) in1.b.get(job2);
                en1 parentHandle = null;
                if (parentState instanceof xw) {
                    parentHandle = (xw) parentState;
                }
                if (parentHandle != null) {
                    job2 = parentHandle.j();
                } else {
                    break;
                }
            }
        }
        // Computed once, so later changes in the parents do not change N.
        this.c = z;
    }

    @Override
    public final boolean N() {
        return this.c;
    }

    @Override
    public final boolean O() {
        return true;
    }
}
