/*
 * Adapts a two-argument call into a call of one stored callback, either gated by a boolean
 * supplier or passing the first argument straight through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallbackAction implements Function2 {
    public final int mode;
    public final Function1 callback;

    public ConditionalCallbackAction(Function1 kVar, int i) {
        this.mode = i;
        this.callback = kVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 kVar = this.callback;
        switch (i) {
            case 0:
                String str = (String) obj;
                Function0 event = (Function0) obj2;
                // A null string or a null supplier throws NullPointerException here, before
                // anything runs.
                str.getClass();
                event.getClass();
                if (((Boolean) event.invoke()).booleanValue()) {
                    kVar.invoke(str);
                }
                return unit;
            // Any mode other than 0 forwards the first argument unchanged; the second argument
            // must be Unit or null, or the cast throws.
            default:
                Unit unit2 = (Unit) obj2;
                kVar.invoke(obj);
                return unit;
        }
    }
}
