// ScreenRestart: recomposes ComponentsKt.screenLayout with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final ComposableLambda header;
    public final ComposableLambda body;
    public final ComposableLambda footer;
    public final int changed;

    public ScreenRestart(Modifier modifier, ComposableLambda header, ComposableLambda body, ComposableLambda footer, int changed) {
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.screenLayout(this.modifier, this.header, this.body, this.footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
