/*
 * Returns the view's root window insets wrapped as WindowInsetsCompat, or null when the view has
 * none, such as before it is attached. Before returning, it copies the insets into the wrapper's
 * impl and runs its apply, install and reset steps against the root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getWindowInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat toWindowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, null);
        WindowInsetsHolder windowInsetsHolder = toWindowInsetsCompat.impl;
        windowInsetsHolder.setInsetsFrom(toWindowInsetsCompat);
        View rootView = view.getRootView();
        windowInsetsHolder.onApplyToView(rootView);
        windowInsetsHolder.installOn(rootView);
        windowInsetsHolder.reset();
        return toWindowInsetsCompat;
    }
}
