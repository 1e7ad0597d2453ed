package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor menu's 恢复默认 (kind 0): asks to confirm, by setting the state that shows the confirmation.
 */
public final class RestoreDefaultAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public RestoreDefaultAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
