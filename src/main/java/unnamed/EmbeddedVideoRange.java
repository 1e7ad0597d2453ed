/*
 * Immutable value holding a start position, a size and a MIME type string, with value-based
 * equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedVideoRange {
    public final long start;
    public final long size;
    public final String mimeType;

    public EmbeddedVideoRange(long j, long j2, String str) {
        // Throws NullPointerException on a null MIME type, so mimeType is never null afterwards.
        str.getClass();
        this.start = j;
        this.size = j2;
        this.mimeType = str;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedVideoRange)) {
            return false;
        }
        EmbeddedVideoRange embeddedVideoRange = (EmbeddedVideoRange) obj;
        if (this.start != embeddedVideoRange.start) {
            return false;
        }
        if (this.size != embeddedVideoRange.size) {
            return false;
        }
        // Both longs are compared first, and the string comparison runs only when they match.
        return Intrinsics.areEqual(this.mimeType, embeddedVideoRange.mimeType);
    }

    @Override
    public final int hashCode() {
        // Combines all three fields that equals compares.
        return this.mimeType.hashCode() + TextUtils2.hashLong(Long.hashCode(this.start) * 31, 31, this.size);
    }

    @Override
    public final String toString() {
        return "EmbeddedVideoRange(start=" + this.start + ", size=" + this.size + ", mimeType=" + this.mimeType + ")";
    }
}
