/*
 * Function taking a Float that subtracts it from a shared FloatValue in place, then passes the new
 * value to a callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecrementingCallback implements Function1 {
    public final int kind;
    public final FloatValue target;
    public final Function1 callback;

    public DecrementingCallback(FloatValue floatValue, Function1 transform, int i) {
        this.kind = i;
        this.target = floatValue;
        this.callback = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 transform = this.callback;
        FloatValue floatValue2 = this.target;
        // The argument must be a Float, since a null or other type fails the cast. Both kinds run
        // the same subtraction: with value 10 and argument 2.5, 7.5 is stored and passed on.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                transform.invoke(Float.valueOf(floatValue2.value -= floatValue));
                return unit;
            default:
                transform.invoke(Float.valueOf(floatValue2.value -= floatValue));
                return unit;
        }
    }
}
