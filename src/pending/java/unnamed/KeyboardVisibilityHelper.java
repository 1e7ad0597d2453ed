/*
 * Shows and hides the on-screen keyboard for the attached view, preferring the view's
 * WindowInsetsController and falling back to the base helper. While view is null, both methods go
 * straight to the base behaviour.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardVisibilityHelper extends KeyboardHelperBase
{
    public View view;

    public KeyboardVisibilityHelper(int i, Object obj)
    {
        super(i, obj);
    }

    @Override
    public final void hide()
    {
        View view = this.view;
        WindowInsetsController windowInsetsController;
        if (view != null)
        {
            windowInsetsController = view.getWindowInsetsController();
        }
        else
        {
            windowInsetsController = null;
        }
        if (windowInsetsController != null)
        {
            // The flag is given to the listener and read while the listener is registered. If it
            // is still false, the keyboard is also dismissed through InputMethodManager before the
            // listener is removed.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsListener insetsListener = new InsetsListener(atomicBoolean);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsListener);
            if (!atomicBoolean.get() && view != null)
            {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsListener);
            // This hide runs on every path that has a controller, after the listener is removed;
            // the base hide is used only when no controller exists.
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hide();
    }

    @Override
    public final void show()
    {
        View view = this.view;
        WindowInsetsController windowInsetsController;
        if (view != null && Build.VERSION.SDK_INT < 33)
        {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        if (view != null)
        {
            windowInsetsController = view.getWindowInsetsController();
        }
        else
        {
            windowInsetsController = null;
        }
        if (windowInsetsController != null)
        {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // Unlike hide, the base show runs even after the controller has already shown the IME.
        super.show();
    }
}
