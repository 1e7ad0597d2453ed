/*
 * Immutable description of a motion photo. It holds the container mode, a user comment and the
 * source of that comment, a flag for whether to validate the comment, three presence flags and the
 * trailer length in bytes. getContainerLabel turns the container mode into a short text label.
 * equals, hashCode and toString cover all eight fields.
 */
package unnamed;

public final class MotionPhotoProfile {
    public final JxrsMode container;
    public final String userComment;
    public final String userCommentSource;
    public final boolean validateUserComment;
    public final boolean hasCanonicalV2Xmp;
    public final boolean hasGainMap;
    public final boolean hasSubVideoSize;
    public final long trailerLengthBytes;

    public MotionPhotoProfile(JxrsMode container, String userComment, String userCommentSource, boolean z, boolean z2, boolean z3, boolean z4, long j) {
        this.container = container;
        this.userComment = userComment;
        this.userCommentSource = userCommentSource;
        this.validateUserComment = z;
        this.hasCanonicalV2Xmp = z2;
        this.hasGainMap = z3;
        this.hasSubVideoSize = z4;
        this.trailerLengthBytes = j;
    }

    public final boolean getHasCanonicalV2Xmp() {
        return this.hasCanonicalV2Xmp;
    }

    public final boolean getHasSubVideoSize() {
        return this.hasSubVideoSize;
    }

    /**
     * The label is chosen by the enum constant's ordinal, so reordering or inserting JxrsMode
     * constants changes which label each mode gets. A null container throws NullPointerException
     * here.
     */
    public final String getContainerLabel() {
        JxrsMode jxrsMode = this.container;
        switch (jxrsMode.ordinal()) {
            case 0:
                return "native-jxrs";
            case 1:
                return "native-jxrs-no-sub-video";
            case 2:
                return "v2-gainmap";
            case 3:
                return "v2-canonical";
            // An ordinal above 3 is reported through Diagnostics.fail, and null is returned if
            // that call comes back.
            default:
                Diagnostics.fail();
                return null;
        }
    }

    public final long getTrailerLengthBytes() {
        return this.trailerLengthBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MotionPhotoProfile)) {
            return false;
        }
        MotionPhotoProfile motionPhotoProfile = (MotionPhotoProfile) other;
        // The container is compared by reference, which is enough for enum constants, and the
        // strings with equals, so both comment fields of this profile must be non-null.
        return this.container == motionPhotoProfile.container && this.userComment.equals(motionPhotoProfile.userComment) && this.userCommentSource.equals(motionPhotoProfile.userCommentSource) && this.validateUserComment == motionPhotoProfile.validateUserComment && this.hasCanonicalV2Xmp == motionPhotoProfile.hasCanonicalV2Xmp && this.hasGainMap == motionPhotoProfile.hasGainMap && this.hasSubVideoSize == motionPhotoProfile.hasSubVideoSize && this.trailerLengthBytes == motionPhotoProfile.trailerLengthBytes;
    }

    @Override
    public final int hashCode() {
        // The container hash, the two strings and the four flags are folded in field order through
        // HashCombiner with 31 as the multiplier, and the trailer length's Long.hashCode is added
        // last. Every field used by equals takes part, so equal profiles hash alike.
        return Long.hashCode(this.trailerLengthBytes) + HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineString(HashCombiner.combineString(this.container.hashCode() * 31, 31, this.userComment), 31, this.userCommentSource), 31, this.validateUserComment), 31, this.hasCanonicalV2Xmp), 31, this.hasGainMap), 31, this.hasSubVideoSize);
    }

    @Override
    public final String toString() {
        JxrsMode jxrsMode = this.container;
        String str = this.userComment;
        boolean z = this.validateUserComment;
        boolean z2 = this.hasCanonicalV2Xmp;
        boolean z3 = this.hasGainMap;
        boolean z4 = this.hasSubVideoSize;
        long j = this.trailerLengthBytes;
        StringBuilder sb = new StringBuilder("OplusMotionPhotoProfile(container=");
        sb.append(jxrsMode);
        sb.append(", userComment=");
        sb.append(str);
        sb.append(", userCommentSource=");
        sb.append(this.userCommentSource);
        sb.append(", validateUserComment=");
        sb.append(z);
        sb.append(", hasCanonicalV2Xmp=");
        // The helper receives the canonical-V2-XMP flag, the gain-map label and flag, and the
        // sub-video-size label, so the next append only writes the sub-video-size value.
        TextUtils2.appendBooleanPairInPlace(sb, z2, ", hasGainMap=", z3, ", hasSubVideoSize=");
        sb.append(z4);
        sb.append(", trailerLengthBytes=");
        sb.append(j);
        sb.append(')');
        return sb.toString();
    }
}
