/*
 * Acts as a DisposableEffect callback that returns a new ActionRunner3 for the owning SunRenderer.
 * It passes 0 when mode is 0 and 1 for any other mode.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class ScopedFactory implements Function1 {
    public final int mode;
    public final SunRenderer owner;

    public ScopedFactory(SunRenderer owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope) {
        DisposableEffectScope effectScope = (DisposableEffectScope) scope;
        switch (this.mode) {
            case 0:
                // The effect scope is only null-checked and is not passed on.
                effectScope.getClass();
                return new ActionRunner3(this.owner, 0);
            default:
                effectScope.getClass();
                return new ActionRunner3(this.owner, 1);
        }
    }
}
