package unnamed;

import android.net.Uri;

/** A picked custom icon image. */
public final class IconPicked implements PickResult {
    public final Uri uri;

    public IconPicked(Uri uri) {
        uri.getClass();
        this.uri = uri;
    }
}
