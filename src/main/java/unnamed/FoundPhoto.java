/*
 * Lookup result for a photo that was found, wrapping the matched photo. Equality and hash delegate
 * to the photo, so two results are equal exactly when their photos are equal.
 */
package unnamed;

public final class FoundPhoto extends PhotoLookupResult {
    public final PhotoItem photo;

    public FoundPhoto(PhotoItem photoItem) {
        this.photo = photoItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundPhoto)) {
            return false;
        }
        if (!this.photo.equals(((FoundPhoto) obj).photo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.photo.hashCode();
    }

    public final String toString() {
        return "Found(photo=" + this.photo + ")";
    }
}
