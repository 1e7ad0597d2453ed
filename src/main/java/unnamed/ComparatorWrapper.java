package unnamed;

import java.util.Comparator;

/** An ordering over another: the inner comparator first, then (kind 1) the album buckets' names. */
public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Comparator inner;

    public ComparatorWrapper(int kind, Comparator inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int order = this.inner.compare(obj, obj2);
        if (order != 0 || this.kind != 1) {
            return order;
        }
        return ((AlbumBucket) obj).name.compareTo(((AlbumBucket) obj2).name);
    }
}
