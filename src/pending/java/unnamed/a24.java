package unnamed;

/**
 * Clears one ring slot, but only if it still holds this entry.
 */
public final class a24 implements nk0 {
    public final c24 a;
    public final long b;
    public final Object c;
    public final jv d;

    public a24(c24 a, long b, Object c, jv d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final void a() {
        c24 a = this.a;
        synchronized (a) {
            // Slots before the head are already gone; only a slot still holding this entry is cleared.
            if (this.b >= a.o()) {
                Object[] h = a.h;
                long b = this.b;
                // The slot index is b masked by the length, so the array length must be a power of
                // two.
                if (h[(int) b & h.length - 1] != this) {
                    return;
                }
                w75.i(h, b, w75.e);
                a.i();
                return;
            }
        }
    }
}
