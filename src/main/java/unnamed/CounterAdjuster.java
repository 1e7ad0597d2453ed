/*
 * Sends a neighbouring value of a fixed counter to the holder's callback, which is cast to
 * Function1. Mode 0 sends counter minus one, and any other mode sends counter plus one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CounterAdjuster implements Function0 {
    public final int mode;
    public final ActionHolder holder;
    public final int counter;

    public CounterAdjuster(ActionHolder actionHolder, int counter, int mode) {
        this.mode = mode;
        this.holder = actionHolder;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function1 onDecrement = (Function1) this.holder.callback;
                // With counter 5, mode 0 sends 4. Plain int arithmetic wraps, so a counter of
                // Integer.MIN_VALUE sends Integer.MAX_VALUE.
                Integer decremented = Integer.valueOf(this.counter - 1);
                onDecrement.invoke(decremented);
                return Unit.INSTANCE;
            default:
                Function1 onIncrement = (Function1) this.holder.callback;
                Integer incremented = Integer.valueOf(this.counter + 1);
                onIncrement.invoke(incremented);
                return Unit.INSTANCE;
        }
    }
}
