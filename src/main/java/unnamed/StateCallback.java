/*
 * Provides a no-argument callback that either forwards the current state value to the target or
 * clears a Boolean state and sends a fixed value, depending on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class StateCallback implements Function0 {
    public final int kind;
    public final Function1 target;
    public final MutableState state;

    public StateCallback(Function1 target, MutableState state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 2 read the state when invoke runs, not when the object is built, so the
            // target gets the latest value.
            case 0:
                this.target.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 1:
                this.target.invoke((MediaKind) this.state.getValue());
                return Unit.INSTANCE;
            case 2:
                this.target.invoke((MediaKind) this.state.getValue());
                return Unit.INSTANCE;
            // Kind 3 sends null to the target before clearing the state; kinds 4 and up clear the
            // state first.
            case 3:
                this.target.invoke(null);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.target.invoke(LiveMode.Live);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.target.invoke(LiveMode.Animation);
                return Unit.INSTANCE;
            // Every kind other than 0 to 5 ends here and sends Still.
            default:
                this.state.setValue(Boolean.FALSE);
                this.target.invoke(LiveMode.Still);
                return Unit.INSTANCE;
        }
    }
}
