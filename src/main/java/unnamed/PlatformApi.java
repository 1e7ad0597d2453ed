/*
 * Static wrappers that keep calls to newer Android APIs in one place: the SDK extension version,
 * route discovery preferences, process exit history and the suggested binder IPC size.
 */
package unnamed;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.os.IBinder;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class PlatformApi {
    public static int getSdkVersion() {
        // Returns the extension version for API level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(List preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String str) {
        // Pid 0 asks for all processes of the package, with at most 8 records returned.
        return activityManager.getHistoricalProcessExitReasons(str, 0, 8);
    }

    public static void querySuggestedIpcSize() {
        // The returned size is discarded.
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void noop() {
    }
}
