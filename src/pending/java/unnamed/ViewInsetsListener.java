/*
 * Adapts an AndroidX insets callback to the platform listener. It wraps the insets as
 * WindowInsetsCompat, hands them to the callback and returns the callback's result. Below API 30
 * it also calls oq4.a. In that case, when the insets equal the last ones it returns early, without
 * recording them or asking the view to apply insets again.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ViewInsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final OnApplyWindowInsetsListener callback;
    public WindowInsetsCompat lastInsets;

    public ViewInsetsListener(View view, OnApplyWindowInsetsListener callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        int i = Build.VERSION.SDK_INT;
        OnApplyWindowInsetsListener listener = this.callback;

        // The oq4.a call and the equality check run only below API 30.
        if (i < 30) {
            oq4.a(insets, this.view);
            if (windowInsetsCompat.equals(this.lastInsets)) {
                return listener.onApplyWindowInsets(v, windowInsetsCompat).toWindowInsets();
            }
        }

        // The insets are recorded before the callback runs, so a later dispatch with equal insets
        // takes the early return above.
        this.lastInsets = windowInsetsCompat;
        WindowInsetsCompat windowInsetsCompat2 = listener.onApplyWindowInsets(v, windowInsetsCompat);

        if (i >= 30) {
            return windowInsetsCompat2.toWindowInsets();
        }

        int i2 = sq4.a;
        // Runs only below API 30 and only for insets that differ from the last ones. A repeat
        // dispatch with equal insets returns early, so this request does not repeat endlessly.
        v.requestApplyInsets();
        return windowInsetsCompat2.toWindowInsets();
    }
}
