/*
 * A one-argument function that ignores its argument. It treats target as a Window, sets whether
 * that window's status bar uses light appearance, and returns a HelperResult holding the
 * controller, the second flag and 2.
 */
package unnamed;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flagB;
    public final boolean flagC;

    public MultiActionLambda(Object target, boolean flagB, boolean flagC, int kind) {
        this.kind = kind;
        this.target = target;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.flagB;
        boolean z2 = this.flagC;
        int i = this.kind;
        // The switch has only a default branch, so every kind takes the Window path. target must
        // therefore be a Window or null, or the cast throws ClassCastException.
        switch (i) {
            default: {
                Window window = (Window) this.target;
                WindowInsetsControllerCompat helper = null;
                // A null window skips creating the controller, yet a HelperResult with a null
                // controller is still returned.
                if (window != null) {
                    helper = new WindowInsetsControllerCompat(window, window.getDecorView());
                }
                if (helper != null) {
                    // flagB true asks for light status bar appearance, which means dark status bar
                    // icons.
                    helper.setAppearanceLightStatusBars(z);
                }
                return new HelperResult(helper, z2, 2);
            }
        }
    }
}
