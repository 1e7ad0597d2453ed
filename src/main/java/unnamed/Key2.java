package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

// Key of a photo in the editor session: its uri and the bitmap it was loaded as (built by SelectionCallback, matched in DispatchFunction8).
public final class Key2 {
    public final Uri key;
    public final Bitmap revision;

    public Key2(Uri key, Bitmap revision) {
        this.key = key;
        this.revision = revision;
    }
}
