package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Setter lambda: writes its argument into the captured state (kind is the call site's case number; every case sets).
public final class FrameCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public FrameCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
