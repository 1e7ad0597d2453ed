package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RuntimeShader;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

// Members of PlatformCompat that no file calls; kept out of the build.
public final class PlatformCompatLeftOut {
    public static Object getParcelableCompat(Bundle bundle, String key) {
        return bundle.getParcelable(key, ParcelableEntry.class);
    }

    /**
     * A null callback or a missing dispatcher makes this a no-op. The callback is registered at
     * the system overlay priority, 1000000.
     */
    public static final void registerBackCallback(View composeView, OnBackInvokedCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = composeView.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    /**
     * Uses the same null guards as registerBackCallback, so the two stay paired.
     */
    public static final void unregisterBackCallback(View composeView, OnBackInvokedCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = composeView.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }
}
