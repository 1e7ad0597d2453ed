/*
 * A video input identified by a Uri, with equality, hashing and printing all delegated to that
 * Uri.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSource implements VideoInput {
    public final Uri uri;

    public VideoSource(Uri uri) {
        // getClass throws NullPointerException for a null Uri, so hashCode cannot fail on it
        // later.
        uri.getClass();
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VideoSource)) return false;
        VideoSource value = (VideoSource) obj;
        return Intrinsics.areEqual(this.uri, value.uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public String toString() {
        return "Video(uri=" + this.uri + ')';
    }
}
