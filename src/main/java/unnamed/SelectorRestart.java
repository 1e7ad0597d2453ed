// SelectorRestart: recomposes ComponentsKt.optionSelector with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorRestart implements Function2<Composer, Integer, Unit> {
    public final List options;
    public final int selectedIndex;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int changed;

    public SelectorRestart(List options, int selectedIndex, boolean enabled, Function1 onSelect, int changed) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.optionSelector(this.options, this.selectedIndex, this.enabled, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
