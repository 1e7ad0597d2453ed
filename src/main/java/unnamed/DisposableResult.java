package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * Result of a DisposableEffect; kind 2 (the theme's window styling) has nothing to undo.
 */
public final class DisposableResult implements DisposableEffectResult {
    public final /* synthetic */ int kind;

    public DisposableResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
