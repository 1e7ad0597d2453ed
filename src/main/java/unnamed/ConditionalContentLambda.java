package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
/**
 * Variant 0 renders the toggle content and may skip; variant 1 always redraws the status bar
 * style.
 */
public final class ConditionalContentLambda implements Function2 {
    public final int variant;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.enabled;
        Composer composer = (Composer) p1;
        Integer integer = (Integer) p2;
        integer.intValue();
        ProfileComponents.StatusBarStyle(
                flag,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }

    /**
     * The variant argument is ignored; this constructor always selects variant 1.
     */
    public ConditionalContentLambda(boolean flag, int variant) {
        this.variant = 1;
        this.enabled = flag;
    }
}
