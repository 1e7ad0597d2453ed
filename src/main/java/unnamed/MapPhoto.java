/*
 * Map item pairing a photo Uri with an ActiveStore request, compared by value on both fields.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class MapPhoto implements MapItem {
    public final Uri uri;
    public final ActiveStore request;

    public MapPhoto(Uri uri, ActiveStore activeStore) {
        // Both arguments are null-checked here, so equals, hashCode and toString can rely on
        // non-null fields.
        uri.getClass();
        activeStore.getClass();
        this.uri = uri;
        this.request = activeStore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapPhoto)) {
            return false;
        }
        MapPhoto mapPhoto = (MapPhoto) obj;
        return Intrinsics.areEqual(this.uri, mapPhoto.uri) && Intrinsics.areEqual(this.request, mapPhoto.request);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * uri hash + request hash, folding the fields in the same order that equals
        // checks them.
        return this.request.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MapPhoto(uri=" + this.uri + ", request=" + this.request + ")";
    }
}
