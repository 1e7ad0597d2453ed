/*
 * Value object pairing a sample id with a hasVideo flag, compared and hashed by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SampleSubmission {

    public final String sampleId;

    public final boolean hasVideo;

    public SampleSubmission(String sampleId, boolean hasVideo) {
        // getClass() throws NullPointerException for a null sampleId, so equals and hashCode never
        // see one.
        sampleId.getClass();
        this.sampleId = sampleId;
        this.hasVideo = hasVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleSubmission)) {
            return false;
        }
        SampleSubmission videoUpload = (SampleSubmission) obj;
        if (!Intrinsics.areEqual(sampleId, videoUpload.sampleId)) {
            return false;
        }
        return hasVideo == videoUpload.hasVideo;
    }

    @Override
    public final int hashCode() {
        // The hash is sampleId's hash times 31 plus the flag's hash, matching the two fields
        // equals compares.
        return Boolean.hashCode(hasVideo) + (sampleId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SampleSubmission(sampleId=" + sampleId + ", hasVideo=" + hasVideo + ")";
    }
}
