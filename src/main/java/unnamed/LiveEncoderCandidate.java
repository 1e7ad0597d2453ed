/*
 * Immutable description of one encoder choice: a MIME type, an optional codec name, a frame size
 * and two boolean options. copy$default makes a variant that can replace the name and the
 * throughput flag, and equals, hashCode and toString cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveEncoderCandidate {

    /**
     * Required; the constructor throws NullPointerException when it is null.
     */
    public final String mime;

    /**
     * May be null; hashCode counts a null name as 0.
     */
    public final String name;
    public final int width;
    public final int height;
    public final boolean useSdrColorProfile;
    public final boolean useThroughputKeys;

    public LiveEncoderCandidate(String mime, String name, int width, int height, boolean useSdrColorProfile, boolean useThroughputKeys) {
        mime.getClass();
        this.mime = mime;
        this.name = name;
        this.width = width;
        this.height = height;
        this.useSdrColorProfile = useSdrColorProfile;
        this.useThroughputKeys = useThroughputKeys;
    }

    // Bit 2 of the mask keeps the current name instead of the given one
    public static LiveEncoderCandidate copy$default(LiveEncoderCandidate liveEncoderCandidate, String newName, boolean newUseThroughputKeys, int mask) {
        String mime = liveEncoderCandidate.mime;
        // Example: with mask 2 and newName x, the old name is kept; with mask 0 the name becomes
        // x, even when x is null.
        String copiedName = (mask & 2) != 0 ? liveEncoderCandidate.name : newName;
        int copiedWidth = liveEncoderCandidate.width;
        int copiedHeight = liveEncoderCandidate.height;
        boolean copiedUseSdrColorProfile = liveEncoderCandidate.useSdrColorProfile;
        liveEncoderCandidate.getClass();
        mime.getClass();
        // Width, height and the SDR flag always carry over, while the throughput flag always comes
        // from the argument, whatever the mask.
        return new LiveEncoderCandidate(mime, copiedName, copiedWidth, copiedHeight, copiedUseSdrColorProfile, newUseThroughputKeys);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveEncoderCandidate)) {
            return false;
        }
        LiveEncoderCandidate liveEncoderCandidate = (LiveEncoderCandidate) obj;
        // Names are compared in a null-safe way, so two candidates with null names can be equal.
        return Intrinsics.areEqual(this.mime, liveEncoderCandidate.mime) && Intrinsics.areEqual(this.name, liveEncoderCandidate.name) && this.width == liveEncoderCandidate.width && this.height == liveEncoderCandidate.height && this.useSdrColorProfile == liveEncoderCandidate.useSdrColorProfile && this.useThroughputKeys == liveEncoderCandidate.useThroughputKeys;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields that equals compares, so equal candidates get
        // equal hashes.
        return (((((((((this.mime.hashCode() * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + Boolean.hashCode(this.useSdrColorProfile)) * 31) + Boolean.hashCode(this.useThroughputKeys);
    }

    @Override
    public final String toString() {
        return "LiveEncoderCandidate(mime=" + this.mime + ", name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", useSdrColorProfile=" + this.useSdrColorProfile + ", useThroughputKeys=" + this.useThroughputKeys + ")";
    }
}
