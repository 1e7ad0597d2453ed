package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda of MediaUtils.SearchToolbar: recomposes it with the captured arguments.
public final class ToolbarScopeUpdate implements Function2 {
    public final AvatarLoader avatarLoader;
    public final boolean enabled;
    public final boolean secondaryEnabled;
    public final WarningState warningState;
    public final Function0 clickAction;
    public final Function0 clickAction2;
    public final Function0 clickAction3;
    public final int flags;

    public ToolbarScopeUpdate(AvatarLoader avatarLoader, boolean enabled, boolean secondaryEnabled, WarningState warningState, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, int flags) {
        this.avatarLoader = avatarLoader;
        this.enabled = enabled;
        this.secondaryEnabled = secondaryEnabled;
        this.warningState = warningState;
        this.clickAction = clickAction;
        this.clickAction2 = clickAction2;
        this.clickAction3 = clickAction3;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        MediaUtils.SearchToolbar(this.avatarLoader, this.enabled, this.secondaryEnabled, this.warningState, this.clickAction, this.clickAction2, this.clickAction3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
