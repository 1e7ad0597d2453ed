package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A slider's end of drag in LocationPickerContent (kind 3): nothing more to do, the value is already kept. */
public final class FinishedAction implements Function0 {
    public final int kind;

    public FinishedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
