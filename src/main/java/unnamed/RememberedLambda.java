package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Remembered side effects; kind 3: WatermarkRenderer2 notes the frame time its content was composed with (SwitchLambda2 26). */
public final class RememberedLambda implements Function0 {
    public final int kind;
    public final long value;
    public final Object target;

    public RememberedLambda(int kind, long value, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((WatermarkRenderer2) this.target).composedTimestamp = this.value;
        return Unit.INSTANCE;
    }
}
