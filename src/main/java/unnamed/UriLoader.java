package unnamed;

import android.net.Uri;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.text.StringsKt;

// UriLoader: the hold on the files behind a source's uris (DispatchTask2 23 and 24): a new reference on every file lease
// that owns one of them, checked against the leases the caller already holds, and a photo's hold given back (WatermarkIconWorker
// 28); the check of a configuration's name before it is saved (ActionHandler3 3); and of a packed icon's size (WatermarkIconWorker 27).
public final class UriLoader {

    /**
     * Null when a lease is releasing or a held lease no longer owns its file; an empty hold when no file is leased.
     */
    public static ItemSource load(Uri[] uris, List sources) {
        ArrayList files = new ArrayList();
        for (Uri uri : uris) {
            String path = uri != null && "file".equals(uri.getScheme()) ? uri.getPath() : null;
            if (path != null) {
                files.add(new File(path));
            }
        }
        ImportResult status = AndroidCompat.queryFileStatus(files, sources);
        if (status instanceof LoadSuccess) {
            return ((LoadSuccess) status).source;
        }
        if (status == IdleResult.INSTANCE) {
            return new ItemSource(Collections.emptySet());
        }
        return null;
    }

    public static void releaseItem(PhotoItem photo) {
        if (photo.sourceLease != null) {
            photo.sourceLease.close();
        }
    }

    /** Refuses a Base64 PNG over maxBytes or with a side over maxSide. */
    public static void validateSize(int maxSide, int maxBytes, String encoded) {
        byte[] bytes = java.util.Base64.getDecoder().decode(encoded);
        android.graphics.BitmapFactory.Options bounds = new android.graphics.BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bytes.length > maxBytes || bounds.outWidth > maxSide || bounds.outHeight > maxSide) {
            throw new IllegalArgumentException("icon over " + maxSide + " px or " + maxBytes + " bytes");
        }
    }

    /** What is wrong with a configuration name (shown instead of saving it), or null. */
    public static String parseConfig(String name) {
        return StringsKt.isBlank(name) ? "请输入配置名称" : null;
    }
}
