package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PaymentComposablesKt.InfoRow: re-runs it with the same arguments. */
public final class InfoRowRecord implements Function2 {
    public final int changed;
    public final int defaults;
    public final int kind;
    public final String label;
    public final String value;
    public final boolean highlighted;

    public InfoRowRecord(int changed, int defaults, int kind, String label, String value, boolean highlighted) {
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        PaymentComposablesKt.InfoRow(label, value, highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
