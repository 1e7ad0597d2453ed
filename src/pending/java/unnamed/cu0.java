package unnamed;

import java.util.Iterator;

/**
 * Empty singleton: every derived sequence is itself and iteration yields nothing.
 */
public final class cu0 implements nz3, pn0 {
    public static final cu0 a = new cu0();

    @Override
    public final nz3 a(int i) {
        return a;
    }

    @Override
    public final nz3 b(int i) {
        return a;
    }

    @Override
    public final Iterator iterator() {
        return yt0.a;
    }
}
