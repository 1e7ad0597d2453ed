// PanelRestartLambda: recomposes ComponentsKt.dropdownPanel with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelRestartLambda implements Function2<Composer, Integer, Unit> {
    public final boolean visible;
    public final Function0 onDismiss;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public PanelRestartLambda(boolean visible, Function0 onDismiss, ComposableLambda content, int changed, int kind) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        ComponentsKt.dropdownPanel(this.visible, this.onDismiss, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
