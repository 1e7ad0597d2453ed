package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

/** MediaStore insert helper: publishes an entry written while marked is_pending. */
public final class MediaStoreUtil {
    public static final void finishPending(ContentResolver resolver, Uri uri, ContentValues values) {
        resolver.getClass();
        uri.getClass();
        values.getClass();
        values.clear();
        values.put("is_pending", 0);
        resolver.update(uri, values, null, null);
    }
}
