/*
 * Composable lambda that shows ShareAndMotionUtils.ShareLoadingIndicator with the stored enabled
 * flag and timeout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class TimedAction implements Function2 {
    public final boolean enabled;
    public final long timeoutMillis;

    public TimedAction(int flags, long timeoutMillis, boolean enabled) {
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * @return Unit
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        ((Integer)changed).intValue();
        // The incoming changed value is unboxed but not used; a fixed 1 run through
        // updateChangedFlags is passed on instead.
        int i1 = RecomposeScopeImplKt.updateChangedFlags(1);
        ShareAndMotionUtils.ShareLoadingIndicator(this.enabled, this.timeoutMillis, composer, i1);
        return Unit.INSTANCE;
    }
}
