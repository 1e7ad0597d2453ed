package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The end of a DisposableEffect, picked by kind: 8 closes the liquid-merge screen's attachment when the screen leaves (Dispatcher7 case 5). */
public final class Dispatcher2Call implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object session;

    public Dispatcher2Call(int kind, Object target, Object session) {
        this.kind = kind;
        this.target = target;
        this.session = session;
    }

    @Override
    public final void dispose() {
        ((LiquidMergeAttachment) this.target).close();
    }
}
