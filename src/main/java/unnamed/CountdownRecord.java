package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PaymentComposablesKt.CountdownLabel: re-runs it with the same arguments. */
public final class CountdownRecord implements Function2 {
    public final CountdownState state;
    public final long now;
    public final int changed;
    public final int kind;

    public CountdownRecord(CountdownState state, long now, int changed, int kind) {
        this.state = state;
        this.now = now;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        PaymentComposablesKt.CountdownLabel(state, now, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
