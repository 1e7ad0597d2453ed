/*
 * An immutable snapshot of one moment of immersive footprint playback: the stop phase, the current
 * leg index, and progress and timing values, with heading and travel fraction optional. The second
 * constructor fills defaults from a bit mask. equals, hashCode and toString cover all thirteen
 * fields. Float fields are compared with Float.compare, so NaN equals NaN and 0.0f differs from
 * -0.0f.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FootprintImmersiveFrame {
    public final StopType phase;
    public final int legIndex;
    public final float legProgress;
    public final float cameraProgress;
    public final Float travelFraction;
    public final float travelSeconds;
    public final float departureProgress;
    public final float arrivalProgress;
    public final Float heading;
    public final float journeyProgress;
    public final float elapsedSeconds;
    public final float totalSeconds;
    public final float photoElapsedProgress;

    public FootprintImmersiveFrame(StopType phase, int legIndex, float legProgress, float cameraProgress, Float travelFraction, float travelSeconds, float departureProgress, float arrivalProgress, Float heading, float journeyProgress, float elapsedSeconds, float totalSeconds, float photoElapsedProgress) {
        // getClass serves only to throw NullPointerException for a null phase. The two Float
        // fields may be null.
        phase.getClass();
        this.phase = phase;
        this.legIndex = legIndex;
        this.legProgress = legProgress;
        this.cameraProgress = cameraProgress;
        this.travelFraction = travelFraction;
        this.travelSeconds = travelSeconds;
        this.departureProgress = departureProgress;
        this.arrivalProgress = arrivalProgress;
        this.heading = heading;
        this.journeyProgress = journeyProgress;
        this.elapsedSeconds = elapsedSeconds;
        this.totalSeconds = totalSeconds;
        this.photoElapsedProgress = photoElapsedProgress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootprintImmersiveFrame)) {
            return false;
        }
        FootprintImmersiveFrame footprintImmersiveFrame = (FootprintImmersiveFrame) obj;
        // phase is compared by reference. The nullable Floats go through Intrinsics.areEqual, so
        // two nulls match.
        if (this.phase != footprintImmersiveFrame.phase || this.legIndex != footprintImmersiveFrame.legIndex || Float.compare(this.legProgress, footprintImmersiveFrame.legProgress) != 0 || Float.compare(this.cameraProgress, footprintImmersiveFrame.cameraProgress) != 0 || !Intrinsics.areEqual(this.travelFraction, footprintImmersiveFrame.travelFraction) || Float.compare(this.travelSeconds, footprintImmersiveFrame.travelSeconds) != 0 || Float.compare(this.departureProgress, footprintImmersiveFrame.departureProgress) != 0 || Float.compare(this.arrivalProgress, footprintImmersiveFrame.arrivalProgress) != 0 || !Intrinsics.areEqual(this.heading, footprintImmersiveFrame.heading) || Float.compare(this.journeyProgress, footprintImmersiveFrame.journeyProgress) != 0 || Float.compare(this.elapsedSeconds, footprintImmersiveFrame.elapsedSeconds) != 0 || Float.compare(this.totalSeconds, footprintImmersiveFrame.totalSeconds) != 0 || Float.compare(this.photoElapsedProgress, footprintImmersiveFrame.photoElapsedProgress) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step passes the running hash and the multiplier 31 to a TextUtils2 helper. The two
        // nullable Floats are folded inline as (hash + hashCode, or 0 for null) * 31. The last
        // field is added without a multiply.
        int hash = this.phase.hashCode() * 31;
        int hash1 = TextUtils2.hashInt(this.legIndex, hash, 31);
        int hash2 = TextUtils2.hashFloat(this.legProgress, hash1, 31);
        int hash3 = TextUtils2.hashFloat(this.cameraProgress, hash2, 31);
        Float fraction = this.travelFraction;
        int hash4 = (hash3 + (fraction == null ? 0 : fraction.hashCode())) * 31;
        int hash5 = TextUtils2.hashFloat(this.travelSeconds, hash4, 31);
        int hash6 = TextUtils2.hashFloat(this.departureProgress, hash5, 31);
        int hash7 = TextUtils2.hashFloat(this.arrivalProgress, hash6, 31);
        Float bearing = this.heading;
        int hash8 = (hash7 + (bearing != null ? bearing.hashCode() : 0)) * 31;
        int hash9 = TextUtils2.hashFloat(this.journeyProgress, hash8, 31);
        int hash10 = TextUtils2.hashFloat(this.elapsedSeconds, hash9, 31);
        int hash11 = TextUtils2.hashFloat(this.totalSeconds, hash10, 31);
        return Float.hashCode(this.photoElapsedProgress) + hash11;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FootprintImmersiveFrame(phase=");
        builder.append(this.phase);
        builder.append(", legIndex=");
        builder.append(this.legIndex);
        builder.append(", legProgress=");
        // appendFloatPairInPlace writes a value, a label, a second value and the next label, so
        // the labels passed in must follow the field order of the output.
        TextUtils2.appendFloatPairInPlace(builder, this.legProgress, ", cameraProgress=", this.cameraProgress, ", travelFraction=");
        builder.append(this.travelFraction);
        builder.append(", travelSeconds=");
        builder.append(this.travelSeconds);
        builder.append(", departureProgress=");
        TextUtils2.appendFloatPairInPlace(builder, this.departureProgress, ", arrivalProgress=", this.arrivalProgress, ", heading=");
        builder.append(this.heading);
        builder.append(", journeyProgress=");
        builder.append(this.journeyProgress);
        builder.append(", elapsedSeconds=");
        TextUtils2.appendFloatPairInPlace(builder, this.elapsedSeconds, ", totalSeconds=", this.totalSeconds, ", photoElapsedProgress=");
        return TextUtils2.appendFloatSuffix(builder, this.photoElapsedProgress, ")");
    }

    /**
     * The mask marks arguments to replace with defaults. Bit 8 sets cameraProgress to 1, bit 16
     * sets travelFraction to null, bit 32 sets travelSeconds to 12, bit 256 sets heading to null
     * and bit 2048 sets totalSeconds to 30. Bits 64, 128, 512, 1024 and 4096 zero
     * departureProgress, arrivalProgress, journeyProgress, elapsedSeconds and
     * photoElapsedProgress. Bits 1, 2 and 4 are ignored, so phase, legIndex and legProgress always
     * come from the caller. Example: mask 2080 (32|2048) gives 12 seconds of travel within a
     * 30-second total.
     */
    public FootprintImmersiveFrame(StopType phase, int legIndex, float legProgress, float cameraProgress, Float travelFraction, float travelSeconds, float departureProgress, float arrivalProgress, Float heading, float journeyProgress, float elapsedSeconds, float totalSeconds, float photoElapsedProgress, int mask) {
        this(phase, legIndex, legProgress, (mask & 8) != 0 ? 1.0f : cameraProgress, (mask & 16) != 0 ? null : travelFraction, (mask & 32) != 0 ? 12.0f : travelSeconds, (mask & 64) != 0 ? 0.0f : departureProgress, (mask & 128) != 0 ? 0.0f : arrivalProgress, (mask & 256) != 0 ? null : heading, (mask & 512) != 0 ? 0.0f : journeyProgress, (mask & 1024) != 0 ? 0.0f : elapsedSeconds, (mask & 2048) != 0 ? 30.0f : totalSeconds, (mask & 4096) != 0 ? 0.0f : photoElapsedProgress);
    }
}
