package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TimestampAction implements BiCallback {
    public final long timestamp;

    @Override
    public Object accept(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WeakValue2.render(this.timestamp, composer, flags);
        return UnitValue.INSTANCE;
    }

    /**
     * The kind argument is not stored.
     */
    public TimestampAction(long timestamp, int kind) {
        this.timestamp = timestamp;
    }
}
