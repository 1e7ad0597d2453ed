/*
 * Value pairing a list of route points with the route length in meters, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FootprintRoutedPath {
    public final ArrayList points;
    public final double meters;

    public FootprintRoutedPath(ArrayList points, double meters) {
        this.points = points;
        this.meters = meters;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FootprintRoutedPath)) {
            return false;
        }
        FootprintRoutedPath footprintRoutedPath = (FootprintRoutedPath) obj;
        // Double.compare makes NaN distances equal to each other and keeps 0.0 distinct from -0.0.
        return this.points.equals(footprintRoutedPath.points) && Double.compare(this.meters, footprintRoutedPath.meters) == 0;
    }

    public final int hashCode() {
        // Combines the list hash times 31 with the meters hash.
        return Double.hashCode(this.meters) + (this.points.hashCode() * 31);
    }

    public final String toString() {
        return "FootprintRoutedPath(points=" + this.points + ", meters=" + this.meters + ")";
    }
}
