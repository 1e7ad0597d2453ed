package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda of DynamicPhotoValidator.PhotoStatusSection (kind 1 after the dynamic card's early return, kind 0 at the end): recomposes it with the captured arguments.
public final class ComposableLambdaWrapper11 implements Function2 {
    public final Controller controller;
    public final boolean sourceWatermarkEnabled;
    public final Function0 openAvatarPickerPtr;
    public final int changed;
    public final int kind;

    public ComposableLambdaWrapper11(Controller controller, boolean sourceWatermarkEnabled, Function0 openAvatarPickerPtr, int changed, int kind) {
        this.controller = controller;
        this.sourceWatermarkEnabled = sourceWatermarkEnabled;
        this.openAvatarPickerPtr = openAvatarPickerPtr;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        DynamicPhotoValidator.PhotoStatusSection(this.controller, this.sourceWatermarkEnabled, this.openAvatarPickerPtr, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
