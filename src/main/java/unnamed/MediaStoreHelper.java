package unnamed;

import android.content.Context;
import android.net.Uri;

/** Keeps read access to a document picked through the system file picker. */
public final class MediaStoreHelper {
    public static final void takePermission(Context context, Uri uri) {
        context.getClass();
        uri.getClass();
        try {
            context.getContentResolver().takePersistableUriPermission(uri, 1);
        } catch (SecurityException unused) {
        }
    }
}
