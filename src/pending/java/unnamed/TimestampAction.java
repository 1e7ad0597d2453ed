package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimestampAction implements Function2 {
    public final long timestamp;

    @Override
    public Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        int flags = BaseHolder.adjustFlags(1);
        WeakValue2.render(this.timestamp, composer, flags);
        return Unit.INSTANCE;
    }

    /**
     * The kind argument is not stored.
     */
    public TimestampAction(long timestamp, int kind) {
        this.timestamp = timestamp;
    }
}
