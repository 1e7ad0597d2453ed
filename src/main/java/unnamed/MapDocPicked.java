package unnamed;

import android.net.Uri;

/** A picked map photo document and the store it is for. */
public final class MapDocPicked implements PickResult {
    public final Uri uri;
    public final ActiveStore store;

    public MapDocPicked(Uri uri, ActiveStore store) {
        uri.getClass();
        store.getClass();
        this.uri = uri;
        this.store = store;
    }
}
