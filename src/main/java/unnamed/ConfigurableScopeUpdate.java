// ConfigurableScopeUpdate: recomposes MediaUtils.ProfileSection with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableScopeUpdate implements Function2<Composer, Integer, Unit> {
    public final Controller controller;
    public final boolean enabled;
    public final Function1 transform;
    public final Function0 clickAction;
    public final Function0 clickAction2;
    public final int flags;

    public ConfigurableScopeUpdate(Controller controller, boolean enabled, Function1 transform, Function0 clickAction, Function0 clickAction2, int flags) {
        this.controller = controller;
        this.enabled = enabled;
        this.transform = transform;
        this.clickAction = clickAction;
        this.clickAction2 = clickAction2;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MediaUtils.ProfileSection(this.controller, this.enabled, this.transform, this.clickAction, this.clickAction2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
