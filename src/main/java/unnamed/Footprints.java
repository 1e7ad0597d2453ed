/*
 * Key that pairs a list of URIs with an ActiveStore request and is compared and hashed on both
 * parts, so equal lists with equal requests match the same cache entry.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Footprints implements CacheKey {
    public final List uris;
    public final ActiveStore request;

    public Footprints(List uris, ActiveStore request) {
        // A null request throws NullPointerException here, and equals and hashCode depend on
        // request being non-null.
        request.getClass();
        this.uris = uris;
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Footprints)) {
                return false;
            }
            Footprints footprints = (Footprints) obj;
            if (!this.uris.equals(footprints.uris) || !Intrinsics.areEqual(this.request, footprints.request)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a uris hash of 2 and a request hash of 5 give 2*31+5 = 67.
        return this.request.hashCode() + (this.uris.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Footprints(uris=" + this.uris + ", request=" + this.request + ")";
    }
}
