/*
 * Restarts a composable render call: when the composer invokes it with a Composer and an int, it
 * calls handler.render with the stored callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ActionLambda implements Function2 {
    public final int mode;
    public final ValueHolder handler;
    public final Function0 callback;

    public ActionLambda(ValueHolder handler, Function0 callback, int changedFlags, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 task = this.callback;
        ValueHolder valueHolder = this.handler;
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Both modes make the same render call. The incoming int is only cast, and the flags
        // passed on come from updateChangedFlags(7).
        switch (mode) {
            case 0:
                valueHolder.render(task, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                valueHolder.render(task, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
        }
    }
}
