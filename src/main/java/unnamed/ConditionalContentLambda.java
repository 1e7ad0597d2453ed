/*
 * Compose content lambda that draws one of two composables for a stored flag: variant 0 calls
 * ToggleContent.Render and lets the composer skip unchanged calls, while variant 1 calls
 * ProfileComponents.StatusBarStyle on every invocation. Which constructor is used fixes the
 * variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ConditionalContentLambda implements Function2 {
    public final int variant;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.enabled;
        Composer composer = (Composer) p1;
        Integer integer = (Integer) p2;
        boolean firstVariant = this.variant == 0;
        if (firstVariant) {
            int changed = integer.intValue();
            // A changed value whose low two bits are 0, 1 or 3 runs the body; 2 lets the composer
            // skip to the group end.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ToggleContent.Render(flag, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        integer.intValue();
        ProfileComponents.StatusBarStyle(
                flag,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }

    public ConditionalContentLambda(boolean enabled) {
        this.variant = 0;
        this.enabled = enabled;
    }

    public ConditionalContentLambda(boolean flag, int variant) {
        this.variant = 1;
        this.enabled = flag;
    }
}
