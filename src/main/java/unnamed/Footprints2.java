/*
 * A screen state that wraps one request and whose identity depends only on that request. equals
 * and hashCode both derive from it, toString shows it, and close releases nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Footprints2 implements ScreenState {
    public final ContextHolder2 request;

    public Footprints2(ContextHolder2 request) {
        this.request = request;
    }

    /**
     * Closing this state has no effect, so it can be closed any number of times.
     */
    @Override
    public final void close() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Footprints2)) {
            return false;
        }

        Footprints2 that = (Footprints2) object;

        // Intrinsics.areEqual tolerates null on either side before it falls back to equals.
        if (!Intrinsics.areEqual(this.request, that.request)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Footprints(request=" + this.request + ")";
    }
}
