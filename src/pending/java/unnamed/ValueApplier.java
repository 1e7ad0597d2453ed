/*
 * A composable lambda that renders Animations.content with the captured scale. The composer comes
 * from the first argument, and the second is only checked to be an Integer. The constructor's
 * flags argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ValueApplier implements Function2 {

    public final float scale;

    public ValueApplier(final float scale, int flags) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Change flags are always derived from the constant 1, whatever value arrives in the
        // second argument.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Animations.content(scale, composer, changed);
        return Unit.INSTANCE;
    }

}
