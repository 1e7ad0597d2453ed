/*
 * Immutable record of a frame rotation choice: the rotation in degrees, optional zero and
 * half-turn scores, an optional confidence, the sample indices used and a reason text. It provides
 * value equality, hashing and a string form.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class XiaomiFrameOrientationDecision {
    public final int rotationDegrees;
    /**
     * The three Float fields may be null, since equals compares them with Intrinsics.areEqual and
     * hashCode counts null as 0. sampleIndices and reason, by contrast, are dereferenced and must
     * be non-null.
     */
    public final Float zeroScore;
    public final Float halfTurnScore;
    public final Float confidence;
    public final List sampleIndices;
    public final String reason;

    public XiaomiFrameOrientationDecision(int rotationDegrees, Float zeroScore, Float halfTurnScore, Float confidence, List sampleIndices, String reason) {
        this.rotationDegrees = rotationDegrees;
        this.zeroScore = zeroScore;
        this.halfTurnScore = halfTurnScore;
        this.confidence = confidence;
        this.sampleIndices = sampleIndices;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof XiaomiFrameOrientationDecision) && this.rotationDegrees == ((XiaomiFrameOrientationDecision) obj).rotationDegrees && Intrinsics.areEqual(this.zeroScore, ((XiaomiFrameOrientationDecision) obj).zeroScore) && Intrinsics.areEqual(this.halfTurnScore, ((XiaomiFrameOrientationDecision) obj).halfTurnScore) && Intrinsics.areEqual(this.confidence, ((XiaomiFrameOrientationDecision) obj).confidence) && this.sampleIndices.equals(((XiaomiFrameOrientationDecision) obj).sampleIndices) && this.reason.equals(((XiaomiFrameOrientationDecision) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with 31 through the rotation, the three Floats and sampleIndices, then adds
        // reason's hash. With rotation 180 and all Floats null, the value reaching combineList is
        // 180*31*31*31*31 = 166233780.
        int rotationHash = Integer.hashCode(this.rotationDegrees) * 31;
        Float zeroScore = this.zeroScore;
        int zeroHash = (rotationHash + (zeroScore == null ? 0 : zeroScore.hashCode())) * 31;
        Float halfTurnScore = this.halfTurnScore;
        int halfTurnHash = (zeroHash + (halfTurnScore == null ? 0 : halfTurnScore.hashCode())) * 31;
        Float confidence = this.confidence;
        return this.reason.hashCode() + HashCombiner.combineList((halfTurnHash + (confidence != null ? confidence.hashCode() : 0)) * 31, 31, this.sampleIndices);
    }

    @Override
    public final String toString() {
        // Null Floats print as null through string concatenation.
        return "XiaomiFrameOrientationDecision(rotationDegrees=" + this.rotationDegrees + ", zeroScore=" + this.zeroScore + ", halfTurnScore=" + this.halfTurnScore + ", confidence=" + this.confidence + ", sampleIndices=" + this.sampleIndices + ", reason=" + this.reason + ")";
    }
}
