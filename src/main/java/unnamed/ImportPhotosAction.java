/*
 * Consent key carrying the URI list of a photo import request. Equality and hashing delegate to
 * the list, so two actions match when their lists hold equal elements in the same order.
 */
package unnamed;

import java.util.List;

public final class ImportPhotosAction implements ConsentKey {
    public final List uris;

    public ImportPhotosAction(List uris) {
        this.uris = uris;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportPhotosAction)) {
            return false;
        }
        return this.uris.equals(((ImportPhotosAction) obj).uris);
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }

    @Override
    public final String toString() {
        return "ImportPhotos(uris=" + this.uris + ")";
    }
}
