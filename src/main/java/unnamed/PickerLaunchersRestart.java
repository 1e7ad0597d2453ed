// Restart block of MediaHelper.registerPickerLaunchers: recomposition re-runs it with the same state and changed flags.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerLaunchersRestart implements Function2 {
    public final MediaPickerState state;
    public final int changed;
    public final int kind;

    public PickerLaunchersRestart(MediaPickerState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        MediaHelper.registerPickerLaunchers(this.state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
