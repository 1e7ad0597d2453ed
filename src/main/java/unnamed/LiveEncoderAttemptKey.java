/*
 * Immutable key describing one encoder configuration attempt: MIME type, codec name, frame width
 * and height, and two option flags. Equality compares all six fields, with the strings compared by
 * content through Intrinsics.areEqual. hashCode chains the same six fields, so the key behaves
 * consistently in hashed collections. toString builds its readable form through EaseUtil helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LiveEncoderAttemptKey {
    public final String mime;
    public final String codecName;
    public final int width;
    public final int height;
    public final boolean useSdrColorProfile;
    public final boolean useThroughputKeys;

    public LiveEncoderAttemptKey(String mime, String codecName, int width, int height, boolean useSdrColorProfile, boolean useThroughputKeys) {
        // Calling getClass() on each string throws NullPointerException at construction when mime
        // or codecName is null. Because of this, equals and hashCode can dereference both strings
        // without null checks.
        mime.getClass();
        codecName.getClass();
        this.mime = mime;
        this.codecName = codecName;
        this.width = width;
        this.height = height;
        this.useSdrColorProfile = useSdrColorProfile;
        this.useThroughputKeys = useThroughputKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveEncoderAttemptKey)) {
            return false;
        }
        LiveEncoderAttemptKey liveEncoderAttemptKey = (LiveEncoderAttemptKey) obj;
        if (!Intrinsics.areEqual(this.mime, liveEncoderAttemptKey.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codecName, liveEncoderAttemptKey.codecName)) {
            return false;
        }
        if (this.width != liveEncoderAttemptKey.width) {
            return false;
        }
        if (this.height != liveEncoderAttemptKey.height) {
            return false;
        }
        if (this.useSdrColorProfile != liveEncoderAttemptKey.useSdrColorProfile) {
            return false;
        }
        return this.useThroughputKeys == liveEncoderAttemptKey.useThroughputKeys;
    }

    @Override
    public final int hashCode() {
        // The hash starts from mime's hash times 31 and folds in codecName, width, height and the
        // SDR flag with multiplier 31. The throughput flag's Boolean hash is added last, without a
        // multiply.
        return Boolean.hashCode(this.useThroughputKeys) + HashCombiner.combine(TextUtils2.hashInt(this.height, TextUtils2.hashInt(this.width, HashCombiner.combineWithString(this.mime.hashCode() * 31, 31, this.codecName), 31), 31), 31, this.useSdrColorProfile);
    }

    @Override
    public final String toString() {
        StringBuilder i = EaseUtil.newBuilder("LiveEncoderAttemptKey(mime=", this.mime, ", codecName=", this.codecName, ", width=");
        // This helper appends the width, the height label, the height and the next label to the
        // same builder in place.
        EaseUtil.appendIntPairInPlace(i, this.width, ", height=", this.height, ", useSdrColorProfile=");
        i.append(this.useSdrColorProfile);
        i.append(", useThroughputKeys=");
        i.append(this.useThroughputKeys);
        i.append(")");
        return i.toString();
    }
}
