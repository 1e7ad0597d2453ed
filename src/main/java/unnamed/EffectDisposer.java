// EffectDisposer: DisposableEffect results of DispatchFunction9; kind 5 takes a SavableStateHolder key out of use again.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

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
            case 5:
                ((SavableStateHolder) this.first).values.remove(this.second);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
