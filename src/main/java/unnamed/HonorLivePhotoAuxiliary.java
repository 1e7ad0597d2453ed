/*
 * Immutable value holder for an auxiliary byte block, five presence flags and a profile string.
 * equals and hashCode compare the array by content rather than by identity, so two instances built
 * from equal bytes and fields are equal. toString prints every field in a name=value list.
 */
package unnamed;

import java.util.Arrays;

public final class HonorLivePhotoAuxiliary {
    /**
     * The array is stored by reference as passed in; equality and printing read its contents.
     */
    public final byte[] bytes;
    public final boolean hasCdrData;
    public final boolean hasLiveTail;
    public final boolean hasHonorMarkers;
    public final boolean hasOfflineData;
    public final boolean hasUuid;
    public final String profile;

    public HonorLivePhotoAuxiliary(byte[] bytes, boolean hasHonorMarkers, boolean hasCdrData, boolean hasOfflineData, boolean hasUuid, boolean hasLiveTail, String profile) {
        this.bytes = bytes;
        this.hasHonorMarkers = hasHonorMarkers;
        this.hasCdrData = hasCdrData;
        this.hasOfflineData = hasOfflineData;
        this.hasUuid = hasUuid;
        this.hasLiveTail = hasLiveTail;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HonorLivePhotoAuxiliary)) {
            return false;
        }
        HonorLivePhotoAuxiliary honorLivePhotoAuxiliary = (HonorLivePhotoAuxiliary) obj;
        // Arrays.equals compares elements, so distinct arrays with the same bytes match. profile
        // is dereferenced, so it must be non-null for equals to run.
        return Arrays.equals(this.bytes, honorLivePhotoAuxiliary.bytes) && this.hasHonorMarkers == honorLivePhotoAuxiliary.hasHonorMarkers && this.hasCdrData == honorLivePhotoAuxiliary.hasCdrData && this.hasOfflineData == honorLivePhotoAuxiliary.hasOfflineData && this.hasUuid == honorLivePhotoAuxiliary.hasUuid && this.hasLiveTail == honorLivePhotoAuxiliary.hasLiveTail && this.profile.equals(honorLivePhotoAuxiliary.profile);
    }

    @Override
    public final int hashCode() {
        // Starts from the content hash of bytes times 31 and folds in the five flags through
        // HashCombiner in field order, then adds the profile hash. These are the same fields that
        // equals compares. profile must be non-null here as well.
        return this.profile.hashCode() + HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(Arrays.hashCode(this.bytes) * 31, 31, this.hasHonorMarkers), 31, this.hasCdrData), 31, this.hasOfflineData), 31, this.hasUuid), 31, this.hasLiveTail);
    }

    @Override
    public final String toString() {
        String string = Arrays.toString(this.bytes);
        boolean hasHonorMarkers = this.hasHonorMarkers;
        boolean hasCdrData = this.hasCdrData;
        boolean hasOfflineData = this.hasOfflineData;
        boolean hasUuid = this.hasUuid;
        boolean hasLiveTail = this.hasLiveTail;
        String profile = this.profile;
        StringBuilder sb = new StringBuilder("HonorLivePhotoAuxiliary(bytes=");
        sb.append(string);
        sb.append(", hasHonorMarkers=");
        sb.append(hasHonorMarkers);
        sb.append(", hasCdrData=");
        // Each helper call appends a flag, the label of the next field, that field's flag and the
        // following label, continuing the name=value chain.
        TextUtils2.appendBooleanPairInPlace(sb, hasCdrData, ", hasOfflineData=", hasOfflineData, ", hasUuid=");
        TextUtils2.appendBooleanPairInPlace(sb, hasUuid, ", hasLiveTail=", hasLiveTail, ", profile=");
        // Ends the text with the profile value and the closing parenthesis.
        return EaseUtil.finishString(sb, profile, ")");
    }
}
