/*
 * A map entry bound to container c that remembers its key a and a position b. Reads and writes go
 * to the map returned by c.b() when it is non-null. Otherwise a() first re-checks position b, and
 * then the value at b in c.j() is read or replaced.
 */
package unnamed;

import com.google.common.base.Objects;
import java.util.Map;

public final class a30 extends d2 {
    public final b30 c;
    public final Object a;
    public int b;

    /**
     * The key is taken once from c.i() at the given position and never changes afterwards.
     */
    public a30(b30 c, int b) {
        super(0);
        this.c = c;
        Object j = b30.j;
        a = c.i()[b];
        this.b = b;
    }

    public final void a() {
        int b = this.b;
        Object a = this.a;
        b30 c = this.c;
        // The cached position is reused only if it is in range and the element there in c.i()
        // still equals a (Objects.equal allows null keys); otherwise it is looked up again.
        if (b != -1 && b < c.size()) {
            int b1 = this.b;
            if (Objects.equal(a, c.i()[b1])) {
                return;
            }
        }
        Object j = b30.j;
        this.b = c.d(a);
    }

    @Override
    public final Object getKey() {
        return a;
    }

    @Override
    public final Object getValue() {
        b30 c = this.c;
        Map map = c.b();
        if (map != null) {
            return map.get(a);
        }
        a();
        int b = this.b;
        // A position of -1 after the lookup means the key is absent, so null is returned.
        if (b == -1) {
            return null;
        }
        return c.j()[b];
    }

    @Override
    public final Object setValue(Object o) {
        b30 c = this.c;
        Map map = c.b();
        Object a = this.a;
        if (map != null) {
            return map.put(a, o);
        }
        a();
        int b = this.b;
        // If the key is no longer found, the pair is added through c.put and null is returned,
        // since there was no previous value.
        if (b == -1) {
            c.put(a, o);
            return null;
        }
        Object o1 = c.j()[b];
        int b1 = this.b;
        c.j()[b1] = o;
        return o1;
    }
}
