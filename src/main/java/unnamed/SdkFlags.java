/*
 * Loading the class runs the static block, which on API 30 and newer calls
 * SdkExtensions.getExtensionVersion for four extension levels; baseline is then set to 0 on every
 * device.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFlags {
    public static final int baseline;

    static {
        // On API 30 and above, each level is passed to the helper once.
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            android.os.ext.SdkExtensions.getExtensionVersion(1000000);
        }
        baseline = 0;
    }
}
