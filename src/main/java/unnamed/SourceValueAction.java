/*
 * Zero-argument action that hands the current value of a stored BatchShareConfig to a stored
 * callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SourceValueAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final BatchShareConfig source;

    public SourceValueAction(Function1 kVar, BatchShareConfig bVar, int i) {
        this.mode = i;
        this.callback = kVar;
        this.source = bVar;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        BatchShareConfig batchShareConfig = this.source;
        Function1 kVar = this.callback;
        // The value is read at each invoke, not at construction, so later changes to the config's
        // value are seen; both branches are identical.
        switch (i) {
            case 0:
                kVar.invoke(batchShareConfig.value);
                return unit;
            default:
                kVar.invoke(batchShareConfig.value);
                return unit;
        }
    }
}
