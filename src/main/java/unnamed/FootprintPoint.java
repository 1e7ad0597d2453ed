/*
 * Immutable value for one map point: coordinates, an optional capture time in milliseconds, a
 * required label and an optional media id. equals, hashCode and toString cover all five fields,
 * and copy builds a point with a new label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FootprintPoint {
    public final double latitude;
    public final double longitude;
    public final Long capturedAtMillis;
    public final String label;
    public final String mediaId;

    public FootprintPoint(double latitude, double longitude, Long capturedAtMillis, String label, String mediaId) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.capturedAtMillis = capturedAtMillis;
        this.label = label;
        this.mediaId = mediaId;
    }

    /** Copies {@code point} with a new label; the capture time is kept only when bit 4 of {@code mask} is set. */
    public static FootprintPoint copy(FootprintPoint point, String label, int mask) {
        double latitude = point.latitude;
        double longitude = point.longitude;
        // mask & 4 tests the bit of value 4, so masks 4 or 5 keep the time and masks 0 to 3 set it
        // to null.
        Long capturedAtMillis = (mask & 4) != 0 ? point.capturedAtMillis : null;
        String mediaId = point.mediaId;
        point.getClass();
        // A null label throws NullPointerException here.
        label.getClass();
        return new FootprintPoint(latitude, longitude, capturedAtMillis, label, mediaId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FootprintPoint) {
                FootprintPoint other = (FootprintPoint) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // agrees with Double.hashCode below.
                if (Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0
                        && Intrinsics.areEqual(capturedAtMillis, other.capturedAtMillis) && label.equals(other.label)
                        && Intrinsics.areEqual(mediaId, other.mediaId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with a factor of 31. A null capture time or media id adds 0,
        // and the label goes through HashCombiner.combine.
        int result = Double.hashCode(latitude) * 31;
        int withLongitude = (Double.hashCode(longitude) + result) * 31;
        Long capturedAtMillis = this.capturedAtMillis;
        int withLabel = HashCombiner.combine((withLongitude + (capturedAtMillis == null ? 0 : capturedAtMillis.hashCode())) * 31, 31, label);
        String mediaId = this.mediaId;
        return withLabel + (mediaId != null ? mediaId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text shaped like FootprintPoint(latitude=1.0, longitude=2.0,
        // capturedAtMillis=null, label=..., mediaId=...).
        StringBuilder builder = new StringBuilder("FootprintPoint(latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(", capturedAtMillis=");
        builder.append(capturedAtMillis);
        StringFormat.appendAll(builder, ", label=", label, ", mediaId=", mediaId);
        return builder.append(")").toString();
    }
}
