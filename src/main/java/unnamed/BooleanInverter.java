/*
 * Calls the target with the negation of the captured flag, so true sends false and false sends
 * true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanInverter implements Function0 {
    public final int kind;
    public final Function1 target;
    public final boolean inverted;

    public BooleanInverter(int kind, Function1 target, boolean inverted) {
        this.kind = kind;
        this.target = target;
        this.inverted = inverted;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so kind has no effect on what is sent to the target.
        switch (this.kind) {
            case 0:
                this.target.invoke(Boolean.valueOf(!this.inverted));
                return Unit.INSTANCE;
            case 1:
                this.target.invoke(Boolean.valueOf(!this.inverted));
                return Unit.INSTANCE;
            default:
                this.target.invoke(Boolean.valueOf(!this.inverted));
                return Unit.INSTANCE;
        }
    }
}
