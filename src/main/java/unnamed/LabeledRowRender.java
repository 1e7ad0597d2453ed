package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of AboutScreens.showLabeledRow. */
public final class LabeledRowRender implements Function2 {
    public final String label;
    public final int flags;
    public final int kind;

    public LabeledRowRender(String label, int flags, int kind) {
        this.label = label;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AboutScreens.showLabeledRow(this.label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
