// LabelRowBlock: recomposes MembershipUi.LabelRow with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRowBlock implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final String value;
    public final boolean highlighted;
    public final long valueColor;
    public final int changed;

    public LabelRowBlock(String label, String value, boolean highlighted, long valueColor, int changed) {
        this.label = label;
        this.value = value;
        this.highlighted = highlighted;
        this.valueColor = valueColor;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MembershipUi.LabelRow(this.label, this.value, this.highlighted, this.valueColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
