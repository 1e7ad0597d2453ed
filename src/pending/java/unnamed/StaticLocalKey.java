package unnamed;

import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Keys 0, 1 and 2 through 13 share this class; kind alone decides which default a() yields, so
 * reordering the constants changes which value each key produces.
 */
public final class StaticLocalKey extends to1 implements Function0 {
    public static final StaticLocalKey BOOL_FALSE = new StaticLocalKey(0, 0);
    public static final StaticLocalKey NULL_ONE = new StaticLocalKey(0, 1);
    public static final StaticLocalKey NULL_TWO = new StaticLocalKey(0, 2);
    public static final StaticLocalKey TEXT_TOOLBAR = new StaticLocalKey(0, 3);
    public static final StaticLocalKey URI_HANDLER = new StaticLocalKey(0, 4);
    public static final StaticLocalKey VIEW_CONFIGURATION = new StaticLocalKey(0, 5);
    public static final StaticLocalKey WINDOW_INFO = new StaticLocalKey(0, 6);
    public static final StaticLocalKey BOOL_TRUE = new StaticLocalKey(0, 7);
    public static final StaticLocalKey BOOL_FALSE_TWO = new StaticLocalKey(0, 8);
    public static final StaticLocalKey VALUE_HOLDER = new StaticLocalKey(0, 9);
    public static final StaticLocalKey PATH_MEASURE = new StaticLocalKey(0, 10);
    public static final StaticLocalKey NULL_THREE = new StaticLocalKey(0, 11);
    public static final StaticLocalKey NULL_FOUR = new StaticLocalKey(0, 12);
    public static final StaticLocalKey DEFAULT_OBJECT = new StaticLocalKey(0, 13);
    public final int kind;

    public StaticLocalKey(int arity, int kind) {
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
            case 10:
                return new tc(new PathMeasure());
            case 11:
            case 12:
                return null;
            default:
                // Kind 13 and any unknown kind fall through to the shared unit value.
                return Unit.INSTANCE;
        }
    }
}
