package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An action over a state, chosen by kind: 3 dismisses the parameter panel's error (clears the state). */
public final class StateActionLambda implements Function0 {
    public final MutableState state;
    public final ContextHolder2 holder;
    public final Function1 onValueChange;
    public final MutableState inputState;
    public final int kind;

    public StateActionLambda(MutableState state, ContextHolder2 holder, Function1 onValueChange, MutableState inputState, int kind) {
        this.state = state;
        this.holder = holder;
        this.onValueChange = onValueChange;
        this.inputState = inputState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
