/*
 * Zero-argument function that hands a stored ShareItem to a stored callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchTask implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ShareItem event;

    @Override // unnamed.ClickAction
    public final Object invoke() {
        // Both branches make the same call, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.event);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.event);
                return Unit.INSTANCE;
        }
    }

    public DispatchTask(Function1 transform, ShareItem shareItem, int i) {
        this.kind = i;
        this.callback = transform;
        this.event = shareItem;
    }
}
