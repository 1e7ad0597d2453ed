/*
 * Value object for one encoder attempt: width, height and whether the SDR color profile is used,
 * with equality, hashing and text over all three fields.
 */
package unnamed;

public final class LiveEncoderAttemptSpec {
    public final int height;
    public final boolean useSdrColorProfile;
    public final int width;

    public LiveEncoderAttemptSpec(int width, int height, boolean useSdrColorProfile) {
        this.width = width;
        this.height = height;
        this.useSdrColorProfile = useSdrColorProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveEncoderAttemptSpec)) {
            return false;
        }
        LiveEncoderAttemptSpec liveEncoderAttemptSpec = (LiveEncoderAttemptSpec) obj;
        // Two specs are equal only when all three fields match, for example 1920x1080 with and
        // without the SDR flag are different attempts.
        return this.width == liveEncoderAttemptSpec.width && this.height == liveEncoderAttemptSpec.height && this.useSdrColorProfile == liveEncoderAttemptSpec.useSdrColorProfile;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal specs get equal hashes.
        return Boolean.hashCode(this.useSdrColorProfile) + TextUtils2.hashInt(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBooleanSuffix(TextUtils2.newBuilderIntPair(this.width, this.height, "LiveEncoderAttemptSpec(width=", ", height=", ", useSdrColorProfile="), this.useSdrColorProfile, ")");
    }
}
