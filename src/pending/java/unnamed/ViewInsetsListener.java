package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsListener implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final f43 callback;
    public mw4 lastInsets;

    public ViewInsetsListener(View view, f43 callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        mw4 windowInsetsCompat = mw4.c(insets, v);
        int i = Build.VERSION.SDK_INT;
        f43 listener = this.callback;

        if (i < 30) {
            oq4.a(insets, this.view);
            if (windowInsetsCompat.equals(this.lastInsets)) {
                return listener.e(v, windowInsetsCompat).b();
            }
        }

        // The insets are stored before the callback runs, so a nested dispatch with the same
        // insets takes the early return.
        this.lastInsets = windowInsetsCompat;
        mw4 windowInsetsCompat2 = listener.e(v, windowInsetsCompat);

        if (i >= 30) {
            return windowInsetsCompat2.b();
        }

        int i2 = sq4.a;
        // Below API 30 a new inset pass is requested after each change.
        v.requestApplyInsets();
        return windowInsetsCompat2.b();
    }
}
