package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Case of ArgsInvoker that no file constructs (variant 2), moved unchanged; the default (ComponentsKt.hintText) is in ArgsInvoker.
 */
public final class ArgsInvokerRest implements Function2 {
    public final int $$changed;
    public final String $args;
    public final int variant;

    public ArgsInvokerRest(String str, int i, int i2) {
        this.variant = i2;
        this.$args = str;
        this.$$changed = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = Unit.INSTANCE;
        int iW = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String str = this.$args;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 2:
                Card.label(str, composer, iW);
                return obj3;
            default:
                return obj3;
        }
    }
}
