/*
 * Wraps a stored timestamp as a two-argument callback that passes it, with a Composer and
 * recomputed changed flags, to WeakValue2.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class TimestampAction implements Function2 {
    public final long timestamp;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only p1 is used and must be a Composer or the cast fails; p2 is ignored.
        Composer composer = (Composer) p1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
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
