// Stand-in for the Alipay security SDK's system-config reader (not served by any registry): reads a value kept as a system property.
package unnamed;

import android.os.Environment;

public final class SystemConfigStore {
    public static String clearSystemConfig(String name) {
        try {
            return System.getProperty(name);
        } catch (Throwable th) {
            return null;
        }
    }

    public static boolean isExternalStorageReady() {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
