package unnamed;

import android.net.Uri;

/** A media item of the in-app picker (AppUpdateReporter's rememberMotion key). */
public final class PickerMedia {
    public final Uri uri;

    public PickerMedia(Uri uri) {
        this.uri = uri;
    }
}
