package unnamed;

import android.net.Uri;

/** A media item as SwitchLambda2 19 keys its bitmap: its uri and id. */
public final class MediaEntry {
    public final Uri uri;
    public final String id;

    public MediaEntry(Uri uri, String id) {
        this.uri = uri;
        this.id = id;
    }
}
