package unnamed;

import android.content.Context;
import android.content.Intent;

/** App members of the Closeables facade: the intent that opens the main screen. */
public final class Closeables {
    public static final Intent launchIntent(Context context) {
        return new Intent().setClassName(context, "com.veltabex.mask.MainActivity");
    }
}
