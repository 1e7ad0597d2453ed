package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// CapturingLambda: a click that hands its captured value to its captured callback; kind 24: a map kind's row (GestureDetector 0).
public final class CapturingLambda implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object value;

    public CapturingLambda(int kind, Object callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ((Function1) this.callback).invoke(this.value);
        return Unit.INSTANCE;
    }
}
