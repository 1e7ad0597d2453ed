/*
 * Immutable album entry made of a required city, an optional landmark and an unlocked flag, with
 * value equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StampAlbumEntry {
    public final String city;
    public final StampLandmark landmark;

    public final boolean unlocked;

    public StampAlbumEntry(String city, StampLandmark landmark, boolean unlocked) {
        // The city must be non-null. The landmark may be null, and both equals and hashCode handle
        // that case.
        city.getClass();
        this.city = city;
        this.landmark = landmark;
        this.unlocked = unlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StampAlbumEntry) {
            StampAlbumEntry other = (StampAlbumEntry) obj;
            if (Intrinsics.areEqual(this.city, other.city) && Intrinsics.areEqual(this.landmark, other.landmark) && this.unlocked == other.unlocked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int cityHash = this.city.hashCode() * 31;
        StampLandmark landmark = this.landmark;
        // The hash is ((31 times the city hash) plus the landmark hash, or 0 when it is null)
        // times 31, plus the unlocked hash. A null landmark therefore adds nothing between the
        // city and flag terms.
        return Boolean.hashCode(this.unlocked) + ((cityHash + (landmark == null ? 0 : landmark.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StampAlbumEntry(city=");
        sb.append(this.city);
        sb.append(", landmark=");
        sb.append(this.landmark);
        sb.append(", unlocked=");
        return TextUtils2.appendBooleanSuffix(sb, this.unlocked, ")");
    }
}
