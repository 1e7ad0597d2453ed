/*
 * Value wrapper around a video Uri; equality and hash code depend on the Uri alone.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SourceVideoUri {
    public final Uri uri;

    public SourceVideoUri(Uri uri) {
        // getClass throws NullPointerException on a null uri, so the stored field is never null.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceVideoUri)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, ((SourceVideoUri) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "SourceVideoUri(uri=" + this.uri + ')';
    }
}
