// DisposableEffect of the account page (kind 6): while the flag is on, the activity window is FLAG_SECURE; dispose clears it.
package unnamed;

import android.app.Activity;
import android.view.Window;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class ComposableLambdaWrapper5 implements Function1, DisposableEffectResult {
    public final Activity activity;
    public final boolean flag;
    public final int kind;

    public ComposableLambdaWrapper5(Activity activity, boolean flag, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ((DisposableEffectScope) scopeArg).getClass();
        Window window = this.activity != null ? this.activity.getWindow() : null;
        if (window != null && this.flag) {
            window.addFlags(8192);
        }
        return this;
    }

    @Override
    public final void dispose() {
        Window window = this.activity != null ? this.activity.getWindow() : null;
        if (window != null && this.flag) {
            window.clearFlags(8192);
        }
    }
}
