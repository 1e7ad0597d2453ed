package unnamed;

import android.net.Uri;
import kotlin.Pair;

/** Identifies the photo a place lookup belongs to: its uri and the coordinates that were resolved. */
public final class ResultKey {
    public final Uri uri;
    public final Pair coordinates;

    public ResultKey(Uri uri, Pair coordinates) {
        this.uri = uri;
        this.coordinates = coordinates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultKey)) return false;
        ResultKey key = (ResultKey) other;
        return java.util.Objects.equals(uri, key.uri) && java.util.Objects.equals(coordinates, key.coordinates);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(uri, coordinates);
    }

    @Override
    public String toString() {
        return "ResultKey(uri=" + uri + ", coordinates=" + coordinates + ")";
    }
}
