/*
 * Captures the arguments of one Dimensions2.render call, so Compose can invoke that call again
 * later with a given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ParamCaptureLambda implements Function2 {
    public final DensityHolder $density;
    public final int $flags;
    public final int $mode;
    public final float $scale;
    public final long $time;

    public ParamCaptureLambda(DensityHolder density, long time, float scale, int flags, int mode) {
        this.$density = density;
        this.$time = time;
        this.$scale = scale;
        this.$flags = flags;
        this.$mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
        Dimensions2.render(this.$density, this.$time, this.$scale, (Composer) composer, updatedFlags, this.$mode);
        return Unit.INSTANCE;
    }
}
