// Result of the keep-screen-on DisposableEffect (ActionDispatcher4 kind 5): dispose puts back the view's old value.
package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;

public final class KeepScreenOnDisposable implements DisposableEffectResult {
    public final /* synthetic */ int kind;
    public final Object view;
    public final boolean keepScreenOn;

    public KeepScreenOnDisposable(Object view, boolean keepScreenOn, int kind) {
        this.kind = kind;
        this.view = view;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final void dispose() {
        ((View) this.view).setKeepScreenOn(this.keepScreenOn);
    }
}
