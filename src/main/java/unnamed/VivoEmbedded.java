/*
 * VivoVideoSource variant wrapping one EmbeddedVideoRange, with equals, hashCode and toString all
 * delegating to that range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VivoEmbedded implements VivoVideoSource {
    public final EmbeddedVideoRange embedded;

    public VivoEmbedded(EmbeddedVideoRange embedded) {
        // getClass throws NullPointerException on a null range, so equals and hashCode can use the
        // field without null checks.
        embedded.getClass();
        this.embedded = embedded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VivoEmbedded)) {
            return false;
        }
        return Intrinsics.areEqual(this.embedded, ((VivoEmbedded) obj).embedded);
    }

    @Override
    public final int hashCode() {
        return this.embedded.hashCode();
    }

    @Override
    public final String toString() {
        return "VivoEmbedded(embedded=" + this.embedded + ')';
    }
}
