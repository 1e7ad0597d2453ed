/*
 * Zero-argument factory whose invoke result depends on kind. Kind 10 returns a new
 * AndroidPathMeasure on each call, 11 and 12 return null, and any other kind, including the 13 of
 * DEFAULT_OBJECT, returns Unit. The four shared constants cover these cases.
 */
package unnamed;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import kotlin.jvm.internal.Lambda;

import android.graphics.PathMeasure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticLocalKey extends Lambda implements Function0 {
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
        switch (kind) {
            case 10:
                return new AndroidPathMeasure(new PathMeasure());
            case 11:
            case 12:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
