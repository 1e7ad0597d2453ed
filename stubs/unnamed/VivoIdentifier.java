// Stand-in for the device-id (OAID) SDK's vendor id helper, under the name the code uses: reports the id service as unsupported, so no id is read.
package unnamed;

import android.content.Context;

public final class VivoIdentifier {
    public static VivoIdentifier instance;
    public static Context context;
    public static boolean supported;
    public static String oaid;
    public static IdContentObserver observer;

    public static synchronized VivoIdentifier getInstance(Context ctx) {
        if (instance == null) {
            instance = new VivoIdentifier();
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            supported = false;
        }
        return instance;
    }

    public static void query(int type) {
    }
}
