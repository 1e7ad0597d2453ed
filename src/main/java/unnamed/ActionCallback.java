/*
 * Adapts a one-argument sink and a fixed PromoInfo into a no-argument function: invoke hands the
 * stored payload to the sink and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    /**
     * Tags the instance only; every case of the switch in invoke, including the default, makes the
     * same call, so any int behaves alike.
     */
    public final int kind;
    public final Function1 sink;
    public final PromoInfo payload;

    public ActionCallback(Function1 sink, PromoInfo payload, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PromoInfo payload = this.payload;
        Function1 sink = this.sink;
        switch (i) {
            case 0: {
                sink.invoke(payload);
                return unit;
            }
            case 1: {
                sink.invoke(payload);
                return unit;
            }
            case 2: {
                sink.invoke(payload);
                return unit;
            }
            default: {
                sink.invoke(payload);
                return unit;
            }
        }
    }
}
