package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Intent that opens this app's page in the system settings (to grant media permissions). */
public final class IntentUtils {
    public static final Intent settingsIntent(Context context) {
        context.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(268435456);
        return intent;
    }

    public static final Intent createIntent(Context context) {
        return settingsIntent(context);
    }
}
