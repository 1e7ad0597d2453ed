/*
 * Restart lambda for Compose that calls DynamicPhotoValidator.PhotoStatusSection again with the
 * controller, visibility flag and click action captured when it was built. The Composer arrives as
 * the first argument. The second argument is an Integer that is unboxed but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ComposeLambdaWrapper2 implements Function2 {
    public final int key;
    public final Controller dataState;
    public final boolean isVisible;
    public final Function0 handler;

    /**
     * Only i2 is stored, as key. The int i is not kept.
     */
    public ComposeLambdaWrapper2(Controller controller, boolean z, Function0 clickAction, int i, int i2) {
        this.key = i2;
        this.dataState = controller;
        this.isVisible = z;
        this.handler = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both key values make the same call with the same captured fields, so key does not change
        // what is drawn.
        switch (this.key) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z = this.isVisible;
                Function0 clickAction = this.handler;
                // The flags are always built from the constant 1, whatever the second argument
                // held.
                DynamicPhotoValidator.PhotoStatusSection(this.dataState, z, clickAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z2 = this.isVisible;
                Function0 clickAction2 = this.handler;
                DynamicPhotoValidator.PhotoStatusSection(this.dataState, z2, clickAction2, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
