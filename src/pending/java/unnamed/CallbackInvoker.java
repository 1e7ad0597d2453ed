/*
 * No-argument callback on a ContentState: kind 0 calls onConfirm and any other kind calls
 * onCancel, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final ContentState state;

    public CallbackInvoker(ContentState contentState, int i) {
        this.kind = i;
        this.state = contentState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.onConfirm();
                return Unit.INSTANCE;
            default:
                this.state.onCancel();
                return Unit.INSTANCE;
        }
    }
}
