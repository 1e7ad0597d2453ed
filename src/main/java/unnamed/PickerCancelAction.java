// Cleanup run when a picker launch fails fatally (SettingsRecoveryCoroutine): the spec's request is cancelled so no pick stays pending.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerCancelAction implements Function0 {
    public final int kind;
    public final MediaPickerState state;
    public final PreviewSpec spec;

    public PickerCancelAction(int kind, MediaPickerState state, PreviewSpec spec) {
        this.kind = kind;
        this.state = state;
        this.spec = spec;
    }

    @Override
    public final Object invoke() {
        this.state.cancel(this.spec.config, false);
        return Unit.INSTANCE;
    }
}
