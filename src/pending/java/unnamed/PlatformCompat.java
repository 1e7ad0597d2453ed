/*
 * Static wrappers around Android platform calls that exist only on newer releases: runtime
 * shaders, typed package and parcelable lookups, accessibility node queries, and registration of
 * window back callbacks. Keeping the calls here confines the references to those APIs to one
 * class.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RuntimeShader;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

import android.view.View;
import android.window.OnBackInvokedCallback;
public abstract class PlatformCompat {
    public static final Resource createRuntimeShader(String shaderCode) {
        RuntimeShader runtimeShader;
        runtimeShader = new RuntimeShader(shaderCode);
        return new Resource(runtimeShader);
    }

    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        // Flags of 0 request the basic PackageInfo for the context's own package; a missing
        // package surfaces as NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static Object getParcelableCompat(Bundle bundle, String key) {
        // The typed getParcelable returns null when the key has no value.
        return bundle.getParcelable(key, ParcelableEntry.class);
    }

    public static final void registerBackCallback(View composeView, OnBackInvokedCallback callback) {
        // A null callback, or a view with no dispatcher (findOnBackInvokedDispatcher returns null
        // when no window is attached), makes this a no-op.
        if (callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = composeView.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // Priority 1000000 is the platform's PRIORITY_OVERLAY, so this callback is served
                // before callbacks registered at default priority.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    public static final void unregisterBackCallback(View composeView, OnBackInvokedCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = composeView.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }
}
