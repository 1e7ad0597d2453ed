package unnamed;

import android.net.Uri;

/** Where a Live photo's motion video is: the file's uri, and for an embedded video its byte offset and length. */
public final class ItemMetadata2 {
    public final Uri uri;
    public final Long offset;
    public final Long length;
    public final ItemSource source;

    public ItemMetadata2(Uri uri, Long offset, Long length, ItemSource source) {
        uri.getClass();
        this.uri = uri;
        this.offset = offset;
        this.length = length;
        this.source = source;
    }

    /** Kotlin defaults constructor: bits 2 and 4 of defaults leave offset and length null. */
    public ItemMetadata2(Uri uri, ItemSource source, int defaults) {
        this(uri, null, null, source);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemMetadata2)) {
            return false;
        }
        ItemMetadata2 item = (ItemMetadata2) other;
        return this.uri.equals(item.uri) && java.util.Objects.equals(this.offset, item.offset) && java.util.Objects.equals(this.length, item.length) && java.util.Objects.equals(this.source, item.source);
    }

    public int hashCode() {
        return java.util.Objects.hash(this.uri, this.offset, this.length, this.source);
    }
}
