package unnamed;

import android.content.Context;
import android.net.Uri;

/** A content uri to write to, with the context whose resolver opens it (LambdaDispatcher 25). */
public final class ContentUriTarget {
    public final Context context;
    public final Uri uri;

    public ContentUriTarget(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
