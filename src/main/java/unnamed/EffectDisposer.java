// EffectDisposer: DisposableEffect results of DispatchFunction9; kind 7 takes a sheet's callbacks off its host while they are still the
// ones it shows. (Kind 5, a SavableStateHolder key taken out of use, waits with DispatchFunction9Rest's library case 1.)
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class EffectDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectDisposer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 7: {
                MutableState host = (MutableState) this.first;
                if (host.getValue() == this.second) {
                    host.setValue(null);
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
