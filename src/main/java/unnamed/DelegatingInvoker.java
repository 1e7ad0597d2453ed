/*
 * Turns a one-argument function into a no-argument one by binding it to a BatchShareConfig
 * payload. Each invoke passes the payload to the function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingInvoker implements Function0 {
    public final int type;
    public final Function1 action;
    public final BatchShareConfig payload;

    public DelegatingInvoker(Function1 action, BatchShareConfig payload, int type) {
        this.type = type;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        BatchShareConfig batchShareConfig = this.payload;
        Function1 transform = this.action;
        // Both branches make the same call, so the value of type does not change what invoke does.
        switch (i) {
            case 0:
                transform.invoke(batchShareConfig);
                return unit;
            default:
                transform.invoke(batchShareConfig);
                return unit;
        }
    }
}
