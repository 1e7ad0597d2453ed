package unnamed;

import android.net.Uri;

/** A picked video for the video editor. */
public final class VideoPicked implements PickResult {
    public final Uri uri;

    public VideoPicked(Uri uri) {
        uri.getClass();
        this.uri = uri;
    }
}
