/*
 * Immutable map camera position of latitude, longitude and zoom with value equality, so two
 * instances built from the same three doubles compare equal and hash alike.
 */
package unnamed;

public final class FootprintCamera {

    /**
     * Copies latitude and longitude from source and replaces only the zoom; source itself is read,
     * not changed.
     */
    public static FootprintCamera withZoom(FootprintCamera source, double zoom) {
        return new FootprintCamera(source.latitude, source.longitude, zoom);
    }

    public final double latitude;

    public final double longitude;

    public final double zoom;

    public FootprintCamera(double latitude, double longitude, double zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FootprintCamera)) return false;
        FootprintCamera that = (FootprintCamera) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with hashCode.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        if (Double.compare(this.longitude, that.longitude) != 0) return false;
        if (Double.compare(this.zoom, that.zoom) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int h = Double.hashCode(latitude);
        h = h * 31 + Double.hashCode(longitude);
        h = h * 31 + Double.hashCode(zoom);
        return h;
    }

    public final String toString() {
        return "FootprintCamera(latitude=" + latitude + ", longitude=" + longitude + ", zoom=" + zoom + ")";
    }
}
