package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/** DisposableEffect of the privacy gate, keyed on its GateState (case 2); the state holds nothing to release. */
public final class HostCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final GateState state;
    public final int id;

    public HostCallback(GateState state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public final DisposableEffectResult invoke(DisposableEffectScope scope) {
        scope.getClass();
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
            }
        };
    }
}
