/*
 * Immutable record of one surface-based video export. It holds the decoder and encoder names,
 * frame counts from queued input through muxed output, counters for timestamp repairs, surface
 * timestamp mismatches and coalesced frame signals, a first source timestamp, optional output
 * timestamps and gap, and elapsed time. Getters exist for only some fields, while equals, hashCode
 * and toString cover all fourteen.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceExportResult {

    /**
     * The constructor does not check this name, but equals and hashCode call methods on it
     * directly, so both need it non-null.
     */
    public final String decoderName;

    /**
     * Required; the constructor throws NullPointerException when it is null.
     */
    public final String encoderName;
    public final int queuedInputFrames;
    public final int decodedFrames;
    public final int encodedFrames;
    public final int muxedFrames;
    public final int timestampRepairCount;
    public final int surfaceTimestampMismatchCount;
    public final int coalescedFrameSignalCount;
    /**
     * Primitive, so it is always present, unlike the three nullable Long values below.
     */
    public final long firstSourceTimestampUs;

    /**
     * Nullable; a null value equals only another null and adds 0 to the hash.
     */
    public final Long firstOutputTimestampUs;

    public final Long lastOutputTimestampUs;

    /**
     * Nullable in the same way as the two output timestamps.
     */
    public final Long maximumOutputGapUs;
    public final long elapsedMs;

    public VideoSurfaceExportResult(String decoderName, String encoderName, int queuedInputFrames, int decodedFrames, int encodedFrames, int muxedFrames, int timestampRepairCount, int surfaceTimestampMismatchCount, int coalescedFrameSignalCount, long firstSourceTimestampUs, Long firstOutputTimestampUs, Long lastOutputTimestampUs, Long maximumOutputGapUs, long elapsedMs) {
        // Only the encoder name is null-checked on entry.
        encoderName.getClass();
        this.decoderName = decoderName;
        this.encoderName = encoderName;
        this.queuedInputFrames = queuedInputFrames;
        this.decodedFrames = decodedFrames;
        this.encodedFrames = encodedFrames;
        this.muxedFrames = muxedFrames;
        this.timestampRepairCount = timestampRepairCount;
        this.surfaceTimestampMismatchCount = surfaceTimestampMismatchCount;
        this.coalescedFrameSignalCount = coalescedFrameSignalCount;
        this.firstSourceTimestampUs = firstSourceTimestampUs;
        this.firstOutputTimestampUs = firstOutputTimestampUs;
        this.lastOutputTimestampUs = lastOutputTimestampUs;
        this.maximumOutputGapUs = maximumOutputGapUs;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Only these eight fields have accessors. decodedFrames, muxedFrames, timestampRepairCount,
     * surfaceTimestampMismatchCount, firstSourceTimestampUs and elapsedMs are read through the
     * public fields.
     */
    public final int getCoalescedFrameSignalCount() {
        return this.coalescedFrameSignalCount;
    }

    public final String getDecoderName() {
        return this.decoderName;
    }

    public final int getEncodedFrames() {
        return this.encodedFrames;
    }

    public final String getEncoderName() {
        return this.encoderName;
    }

    public final Long getFirstOutputTimestampUs() {
        return this.firstOutputTimestampUs;
    }

    public final Long getLastOutputTimestampUs() {
        return this.lastOutputTimestampUs;
    }

    public final Long getMaximumOutputGapUs() {
        return this.maximumOutputGapUs;
    }

    public final int getQueuedInputFrames() {
        return this.queuedInputFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSurfaceExportResult)) {
            return false;
        }
        VideoSurfaceExportResult videoSurfaceExportResult = (VideoSurfaceExportResult) obj;
        // Compares all fourteen fields. The three nullable Longs go through Intrinsics.areEqual,
        // so two nulls match and a null never matches a value.
        return this.decoderName.equals(videoSurfaceExportResult.decoderName) && Intrinsics.areEqual(this.encoderName, videoSurfaceExportResult.encoderName) && this.queuedInputFrames == videoSurfaceExportResult.queuedInputFrames && this.decodedFrames == videoSurfaceExportResult.decodedFrames && this.encodedFrames == videoSurfaceExportResult.encodedFrames && this.muxedFrames == videoSurfaceExportResult.muxedFrames && this.timestampRepairCount == videoSurfaceExportResult.timestampRepairCount && this.surfaceTimestampMismatchCount == videoSurfaceExportResult.surfaceTimestampMismatchCount && this.coalescedFrameSignalCount == videoSurfaceExportResult.coalescedFrameSignalCount && this.firstSourceTimestampUs == videoSurfaceExportResult.firstSourceTimestampUs && Intrinsics.areEqual(this.firstOutputTimestampUs, videoSurfaceExportResult.firstOutputTimestampUs) && Intrinsics.areEqual(this.lastOutputTimestampUs, videoSurfaceExportResult.lastOutputTimestampUs) && Intrinsics.areEqual(this.maximumOutputGapUs, videoSurfaceExportResult.maximumOutputGapUs) && this.elapsedMs == videoSurfaceExportResult.elapsedMs;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over every field in declaration order, counting nulls as 0, which
        // keeps it consistent with equals.
        return (((((((((((((((((((((((((this.decoderName.hashCode() * 31) + this.encoderName.hashCode()) * 31) + Integer.hashCode(this.queuedInputFrames)) * 31) + Integer.hashCode(this.decodedFrames)) * 31) + Integer.hashCode(this.encodedFrames)) * 31) + Integer.hashCode(this.muxedFrames)) * 31) + Integer.hashCode(this.timestampRepairCount)) * 31) + Integer.hashCode(this.surfaceTimestampMismatchCount)) * 31) + Integer.hashCode(this.coalescedFrameSignalCount)) * 31) + Long.hashCode(this.firstSourceTimestampUs)) * 31) + (this.firstOutputTimestampUs == null ? 0 : this.firstOutputTimestampUs.hashCode())) * 31) + (this.lastOutputTimestampUs == null ? 0 : this.lastOutputTimestampUs.hashCode())) * 31) + (this.maximumOutputGapUs == null ? 0 : this.maximumOutputGapUs.hashCode())) * 31) + Long.hashCode(this.elapsedMs);
    }

    @Override
    public final String toString() {
        // The printed label is StandardVideoSurfaceExportResult, so logs show that name for this
        // class.
        return "StandardVideoSurfaceExportResult(decoderName=" + this.decoderName + ", encoderName=" + this.encoderName + ", queuedInputFrames=" + this.queuedInputFrames + ", decodedFrames=" + this.decodedFrames + ", encodedFrames=" + this.encodedFrames + ", muxedFrames=" + this.muxedFrames + ", timestampRepairCount=" + this.timestampRepairCount + ", surfaceTimestampMismatchCount=" + this.surfaceTimestampMismatchCount + ", coalescedFrameSignalCount=" + this.coalescedFrameSignalCount + ", firstSourceTimestampUs=" + this.firstSourceTimestampUs + ", firstOutputTimestampUs=" + this.firstOutputTimestampUs + ", lastOutputTimestampUs=" + this.lastOutputTimestampUs + ", maximumOutputGapUs=" + this.maximumOutputGapUs + ", elapsedMs=" + this.elapsedMs + ")";
    }
}
