package unnamed;

import kotlin.jvm.internal.Lambda;
// Kinds 0-9 of StaticLocalKey, kept out of the build: Compose UI's composition-local default factories (library internals: LocalTextToolbar, LocalUriHandler, LocalViewConfiguration and LocalWindowInfo report a missing local through the obfuscated c60; 9 builds tp1), which nothing in the build reads. Kinds 10-13 and their constants are in StaticLocalKey.

import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keys 0, 1 and 2 through 13 share this class; kind alone decides which default a() yields, so
 * reordering the constants changes which value each key produces.
 */
public final class StaticLocalKeyRest extends Lambda implements Function0 {
    public static final StaticLocalKeyRest BOOL_FALSE = new StaticLocalKeyRest(0, 0);
    public static final StaticLocalKeyRest NULL_ONE = new StaticLocalKeyRest(0, 1);
    public static final StaticLocalKeyRest NULL_TWO = new StaticLocalKeyRest(0, 2);
    public static final StaticLocalKeyRest TEXT_TOOLBAR = new StaticLocalKeyRest(0, 3);
    public static final StaticLocalKeyRest URI_HANDLER = new StaticLocalKeyRest(0, 4);
    public static final StaticLocalKeyRest VIEW_CONFIGURATION = new StaticLocalKeyRest(0, 5);
    public static final StaticLocalKeyRest WINDOW_INFO = new StaticLocalKeyRest(0, 6);
    public static final StaticLocalKeyRest BOOL_TRUE = new StaticLocalKeyRest(0, 7);
    public static final StaticLocalKeyRest BOOL_FALSE_TWO = new StaticLocalKeyRest(0, 8);
    public static final StaticLocalKeyRest VALUE_HOLDER = new StaticLocalKeyRest(0, 9);
    public final int kind;

    public StaticLocalKeyRest(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 3 to 6 have no default: asking for one reports the missing local by name and never
        // returns.
        switch (kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
            case 2:
                return null;
            case 3:
                c60.b("LocalTextToolbar");
                throw null;
            case 4:
                c60.b("LocalUriHandler");
                throw null;
            case 5:
                c60.b("LocalViewConfiguration");
                throw null;
            case 6:
                c60.b("LocalWindowInfo");
                throw null;
            case 7:
                return Boolean.TRUE;
            case 8:
                return Boolean.FALSE;
            case 9:
                // Kinds 9 and 10 build a fresh object on every call, so callers never share one
                // instance.
                return new tp1(3);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
