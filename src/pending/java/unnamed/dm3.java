/*
 * Holds a CompositionLocal with a provided value e and flags b, d and f, with f starting true.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;

public final class dm3 {
    public final boolean b;
    public final CompositionLocal a;
    public boolean f;
    public final w13 c;
    public final Object e;

    public final boolean d;

    public dm3(CompositionLocal local, Object obj, boolean z, w13 source, boolean z2) {
        this.a = local;
        this.b = z;
        this.c = source;
        this.d = z2;
        this.e = obj;
        this.f = true;
    }

    /**
     * Returns null when b is set; otherwise e must be non-null, and a null e is reported through
     * composeRuntimeError.
     */
    public final Object a() {
        if (this.b) {
            return null;
        }
        Object obj = this.e;
        if (obj != null) {
            return obj;
        }
        ComposerKt.composeRuntimeError("Unexpected form of a provided value");
        gd0.d();
        return null;
    }
}
