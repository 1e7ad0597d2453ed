// ComponentRowRestart: recomposes ComponentsKt.settingRow with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentRowRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final ComposableLambda trailing;
    public final int changed;
    public final int defaults;

    public ComponentRowRestart(String title, String subtitle, Modifier modifier, ComposableLambda trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.settingRow(this.title, this.subtitle, this.modifier, this.trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
