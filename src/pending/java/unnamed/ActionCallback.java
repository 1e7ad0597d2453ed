package unnamed;

import kotlin.Unit;

/**
 * Passes the payload to the sink; every kind does the same thing.
 */
public final class ActionCallback implements Callback0 {
    public final int kind;
    public final Callback1 sink;
    public final PromoInfo payload;

    public ActionCallback(Callback1 sink, PromoInfo payload, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.payload = payload;
    }

    @Override
    public final Object run() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PromoInfo payload = this.payload;
        Callback1 sink = this.sink;
        switch (i) {
            case 0: {
                sink.apply2(payload);
                return unit;
            }
            case 1: {
                sink.apply2(payload);
                return unit;
            }
            case 2: {
                sink.apply2(payload);
                return unit;
            }
            default: {
                sink.apply2(payload);
                return unit;
            }
        }
    }
}
