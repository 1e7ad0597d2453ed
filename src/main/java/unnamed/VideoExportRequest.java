/*
 * Immutable value describing one video export: source and output files, input and output sizes,
 * rotation, frame rate, expected frame count, watermark settings, an optional MIME type, a set of
 * sync-frame indices and a flag for keeping coded orientation. Equality, hashing and the string
 * form all cover all thirteen fields, so two requests are equal only when every field matches.
 */
package unnamed;

import java.io.File;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class VideoExportRequest {
    public final File sourceFile;
    public final File outputFile;
    public final int sourceWidth;
    public final int sourceHeight;
    public final int outputWidth;
    public final int outputHeight;
    public final int rotationDegrees;
    public final int frameRate;
    public final int expectedFrameCount;
    public final BackdropSettings watermark;
    /**
     * videoMime is the one reference field the constructor does not check, and equals and hashCode
     * both allow it to be null.
     */
    public final String videoMime;
    /**
     * The set is stored as given, and equality and hashing use the set's own equals and hashCode,
     * so changing its contents after construction changes both results.
     */
    public final Set syncFrameIndices;
    public final boolean keepCodedOrientation;

    public VideoExportRequest(File sourceFile, File outputFile, int sourceWidth, int sourceHeight, int outputWidth, int outputHeight, int rotationDegrees, int frameRate, int expectedFrameCount, BackdropSettings watermark, String videoMime, Set syncFrameIndices, boolean keepCodedOrientation) {
        // Each getClass call throws NullPointerException on a null argument, rejecting a missing
        // file, watermark or index set before any field is assigned.
        sourceFile.getClass();
        outputFile.getClass();
        watermark.getClass();
        syncFrameIndices.getClass();
        this.sourceFile = sourceFile;
        this.outputFile = outputFile;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.rotationDegrees = rotationDegrees;
        this.frameRate = frameRate;
        this.expectedFrameCount = expectedFrameCount;
        this.watermark = watermark;
        this.videoMime = videoMime;
        this.syncFrameIndices = syncFrameIndices;
        this.keepCodedOrientation = keepCodedOrientation;
    }

    public final Set getSyncFrameIndices() {
        return this.syncFrameIndices;
    }

    public final String getVideoMime() {
        return this.videoMime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoExportRequest)) {
            return false;
        }
        VideoExportRequest videoExportRequest = (VideoExportRequest) obj;
        // Reference fields go through Intrinsics.areEqual, which also counts two null MIME types
        // as equal, while the int fields are compared directly.
        if (!Intrinsics.areEqual(this.sourceFile, videoExportRequest.sourceFile) || !Intrinsics.areEqual(this.outputFile, videoExportRequest.outputFile) || this.sourceWidth != videoExportRequest.sourceWidth || this.sourceHeight != videoExportRequest.sourceHeight || this.outputWidth != videoExportRequest.outputWidth || this.outputHeight != videoExportRequest.outputHeight || this.rotationDegrees != videoExportRequest.rotationDegrees || this.frameRate != videoExportRequest.frameRate || this.expectedFrameCount != videoExportRequest.expectedFrameCount || !Intrinsics.areEqual(this.watermark, videoExportRequest.watermark) || !Intrinsics.areEqual(this.videoMime, videoExportRequest.videoMime) || !Intrinsics.areEqual(this.syncFrameIndices, videoExportRequest.syncFrameIndices)) {
            return false;
        }
        return this.keepCodedOrientation == videoExportRequest.keepCodedOrientation;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sourceFile.hashCode() * 31;
        // The seven ints are folded from sourceWidth outward to expectedFrameCount, each through
        // StringFormat.mixInt with multiplier 31, starting from (outputFile hash + sourceFile hash
        // × 31) × 31.
        int fieldsHash = StringFormat.mixInt(this.expectedFrameCount, StringFormat.mixInt(this.frameRate, StringFormat.mixInt(this.rotationDegrees, StringFormat.mixInt(this.outputHeight, StringFormat.mixInt(this.outputWidth, StringFormat.mixInt(this.sourceHeight, StringFormat.mixInt(this.sourceWidth, (this.outputFile.hashCode() + hashCode) * 31, 31), 31), 31), 31), 31), 31), 31);
        // A null MIME type contributes 0, which keeps the hash consistent with equals treating two
        // nulls as equal.
        int mimeHash = 0;
        int watermarkHash = (this.watermark.hashCode() + fieldsHash) * 31;
        String mime = this.videoMime;
        if (mime != null) {
            mimeHash = mime.hashCode();
        }
        return Boolean.hashCode(this.keepCodedOrientation) + (this.syncFrameIndices.hashCode() + ((watermarkHash + mimeHash) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // The printed prefix is StandardVideoSurfaceExportRequest rather than the class name, so a
        // search through logs must use that text.
        StringBuilder sb = new StringBuilder("StandardVideoSurfaceExportRequest(sourceFile=");
        sb.append(this.sourceFile);
        sb.append(", outputFile=");
        sb.append(this.outputFile);
        sb.append(", sourceWidth=");
        EaseUtil.appendIntPair(sb, this.sourceWidth, ", sourceHeight=", this.sourceHeight, ", outputWidth=");
        EaseUtil.appendIntPair(sb, this.outputWidth, ", outputHeight=", this.outputHeight, ", rotationDegrees=");
        EaseUtil.appendIntPair(sb, this.rotationDegrees, ", frameRate=", this.frameRate, ", expectedFrameCount=");
        return StringFormat.appendAndClose(sb.append(this.expectedFrameCount).append(", watermark=").append(this.watermark).append(", videoMime=").append(this.videoMime)
                .append(", syncFrameIndices=").append(this.syncFrameIndices).append(", keepCodedOrientation="), this.keepCodedOrientation, ")");
    }
}
