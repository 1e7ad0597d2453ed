/*
 * Composable re-invocation lambda: when called with a Composer, it calls
 * DynamicPhotoValidator.AccountPasswordScreen again with the arguments captured at construction.
 * The fourteen constructor values are stored once and replayed unchanged on each call. The width
 * and height fields carry the two changed-flag words handed back to the screen, and kind picks a
 * branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class DelegatingComposable implements Function2 {

    public final int kind;

    public final Function0 onPrimary;

    public final Function0 onSecondary;

    public final Boolean flag;

    public final boolean isHot;

    public final boolean isCold;

    public final Function0 onTertiary;

    public final boolean isAnimated;

    public final Function0 onQuaternary;

    public final Function0 onQuinary;

    public final int level;

    public final WarningState config;

    public final int width;

    public final int height;

    public DelegatingComposable(Function0 onPrimary, Function0 onSecondary, Boolean flag, boolean isHot, boolean isCold, Function0 onTertiary, boolean isAnimated, Function0 onQuaternary,
            Function0 onQuinary, int level, WarningState config, int width, int height, int kind) {
        this.kind = kind;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flag = flag;
        this.isHot = isHot;
        this.isCold = isCold;
        this.onTertiary = onTertiary;
        this.isAnimated = isAnimated;
        this.onQuaternary = onQuaternary;
        this.onQuinary = onQuinary;
        this.level = level;
        this.config = config;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind runs identical code, so any kind value, including ones not listed, renders
        // the same screen.
        switch (this.kind) {
            case 0: {
                // The second argument is only null-checked through getClass; its integer value is
                // never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the low bit of the first flag word before updateChangedFlags
                // rewrites it, so the repeated call runs instead of skipping; for example, a width
                // of 0 becomes 1 before the update.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
                // The second flag word goes through updateChangedFlags without the forcing bit.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.height);
                // Argument order must match AccountPasswordScreen's parameters, with the composer
                // and the two flag words last.
                DynamicPhotoValidator.AccountPasswordScreen(this.onPrimary, this.onSecondary, this.flag, this.isHot, this.isCold, this.onTertiary, this.isAnimated, this.onQuaternary,
                        this.onQuinary, this.level, this.config, composer, changed, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.height);
                DynamicPhotoValidator.AccountPasswordScreen(this.onPrimary, this.onSecondary, this.flag, this.isHot, this.isCold, this.onTertiary, this.isAnimated, this.onQuaternary,
                        this.onQuinary, this.level, this.config, composer, changed, changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.height);
                DynamicPhotoValidator.AccountPasswordScreen(this.onPrimary, this.onSecondary, this.flag, this.isHot, this.isCold, this.onTertiary, this.isAnimated, this.onQuaternary,
                        this.onQuinary, this.level, this.config, composer, changed, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
