/*
 * Immutable request describing one map location lookup for a photo. Equality, hashing and text
 * output cover all six fields, so two requests differing only in retry count or photo revision are
 * distinct.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SingleMapLocationRequest {
    public final String photoIdentity;
    public final Pair coordinates;
    public final boolean detailed;
    public final boolean currentLocation;
    public final int retry;
    public final Object photoRevision;

    public SingleMapLocationRequest(final String photoIdentity, final Pair coordinates, final boolean detailed, final boolean currentLocation, final int retry, final Bitmap photoRevision) {
        // getClass rejects a null photoIdentity with NullPointerException; other fields may be
        // null.
        photoIdentity.getClass();
        this.photoIdentity = photoIdentity;
        this.coordinates = coordinates;
        this.detailed = detailed;
        this.currentLocation = currentLocation;
        this.retry = retry;
        this.photoRevision = photoRevision;
    }

    public final boolean isGeocodable() {
        // True only for detailed requests that do not use the current location and whose
        // coordinates resolve to a non-null value.
        return this.detailed && !this.currentLocation && ExceptionUtils.resolve(this.coordinates) != null;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SingleMapLocationRequest)) {
            return false;
        }
        final SingleMapLocationRequest other2 = (SingleMapLocationRequest)other;
        // Object fields compare by equals with nulls allowed; primitives compare by value.
        return Intrinsics.areEqual(this.photoIdentity, other2.photoIdentity) && Intrinsics.areEqual(this.coordinates, other2.coordinates) && this.detailed == other2.detailed && this.currentLocation == other2.currentLocation && this.retry == other2.retry && Intrinsics.areEqual(this.photoRevision, other2.photoRevision);
    }

    @Override
    public final int hashCode() {
        // Null coordinates and photoRevision contribute 0, and the field order matches equals,
        // keeping equal requests' hashes equal.
        final int combined = HashCombiner.combine(HashCombiner.combine((this.photoIdentity.hashCode() * 31 + ((this.coordinates == null) ? 0 : this.coordinates.hashCode())) * 31, 31, this.detailed), 31, this.currentLocation);
        return TextUtils2.hashInt(this.retry, combined, 31) + ((this.photoRevision == null) ? 0 : this.photoRevision.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SingleMapLocationRequest(photoIdentity=");
        sb.append(this.photoIdentity);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(", detailed=");
        // The helper gets both boolean values with the labels that separate them, keeping the
        // field order of the output.
        TextUtils2.appendBooleanPairInPlace(sb, this.detailed, ", currentLocation=", this.currentLocation, ", retry=");
        sb.append(this.retry);
        sb.append(", photoRevision=");
        sb.append(this.photoRevision);
        sb.append(")");
        return sb.toString();
    }
}
