/*
 * Immutable holder for the inputs used to check a motion-photo container: the video's MIME type
 * and byte length, an optional profile and two boolean switches. equals compares all five fields
 * and allows the profile to be null; hashCode and toString are built from the same fields through
 * TextUtils2 and HashCombiner helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MotionContainerValidationInput {
    public final String videoMimeType;
    public final long videoLengthBytes;
    public final MotionPhotoProfile oplusProfile;
    public final boolean expectNoGainMap;
    public final boolean useXiaomiFix;

    public MotionContainerValidationInput(String str, long j, MotionPhotoProfile profile, boolean z, boolean z2) {
        // getClass throws NullPointerException for a null MIME type, so videoMimeType is never
        // null, which equals and hashCode rely on.
        str.getClass();
        this.videoMimeType = str;
        this.videoLengthBytes = j;
        this.oplusProfile = profile;
        this.expectNoGainMap = z;
        this.useXiaomiFix = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionContainerValidationInput)) {
            return false;
        }
        MotionContainerValidationInput that = (MotionContainerValidationInput) obj;
        if (!Intrinsics.areEqual(this.videoMimeType, that.videoMimeType)) {
            return false;
        }
        if (this.videoLengthBytes != that.videoLengthBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oplusProfile, that.oplusProfile)) {
            return false;
        }
        if (this.expectNoGainMap != that.expectNoGainMap) {
            return false;
        }
        return this.useXiaomiFix == that.useXiaomiFix;
    }

    @Override
    public final int hashCode() {
        int iD = TextUtils2.hashLong(this.videoMimeType.hashCode() * 31, 31, this.videoLengthBytes);
        // A null profile contributes 0, matching equals, where two null profiles count as equal.
        MotionPhotoProfile profile = this.oplusProfile;
        // The profile term is combined with expectNoGainMap through HashCombiner and the hash of
        // useXiaomiFix is added last, so all five fields feed the result.
        return Boolean.hashCode(this.useXiaomiFix) + HashCombiner.combine((iD + (profile == null ? 0 : profile.hashCode())) * 31, 31, this.expectNoGainMap);
    }

    @Override
    public final String toString() {
        // TextUtils2.newBuilderLong starts the text with the first two label and value pairs; the
        // remaining fields follow in declaration order.
        StringBuilder sbT = TextUtils2.newBuilderLong("MotionContainerValidationInput(videoMimeType=", this.videoMimeType, ", videoLengthBytes=", this.videoLengthBytes);
        sbT.append(", oplusProfile=");
        sbT.append(this.oplusProfile);
        sbT.append(", expectNoGainMap=");
        sbT.append(this.expectNoGainMap);
        sbT.append(", useXiaomiFix=");
        sbT.append(this.useXiaomiFix);
        sbT.append(")");
        return sbT.toString();
    }
}
