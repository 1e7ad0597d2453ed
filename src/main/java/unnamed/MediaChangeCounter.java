package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Counts media store changes in a state holder (RenderContinuation variant 8), so what reads it loads again. */
public final class MediaChangeCounter implements Function0 {
    public final int kind;
    public final MutableState state;

    public MediaChangeCounter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object count = this.state.getValue();
        this.state.setValue((count instanceof Integer ? (Integer) count : 0) + 1);
        return Unit.INSTANCE;
    }
}
