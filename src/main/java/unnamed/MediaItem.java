package unnamed;

import android.net.Uri;

/** One album row read from MediaStore for the in-app media picker. */
public final class MediaItem {
    public final long id;
    public final Uri uri;
    public final MediaKind kind;
    public final String displayName;
    public final long dateAdded;
    public final String version;
    public final long duration;

    public MediaItem(long id, Uri uri, MediaKind kind, String displayName, long dateAdded, String version, long duration) {
        uri.getClass();
        kind.getClass();
        displayName.getClass();
        version.getClass();
        this.id = id;
        this.uri = uri;
        this.kind = kind;
        this.displayName = displayName;
        this.dateAdded = dateAdded;
        this.version = version;
        this.duration = duration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem item = (MediaItem) other;
        return this.id == item.id && this.uri.equals(item.uri) && this.kind == item.kind && this.displayName.equals(item.displayName) && this.dateAdded == item.dateAdded && this.version.equals(item.version) && this.duration == item.duration;
    }

    public int hashCode() {
        return ((((((Long.hashCode(this.id) * 31 + this.uri.hashCode()) * 31 + this.kind.hashCode()) * 31 + this.displayName.hashCode()) * 31 + Long.hashCode(this.dateAdded)) * 31 + this.version.hashCode()) * 31) + Long.hashCode(this.duration);
    }
}
