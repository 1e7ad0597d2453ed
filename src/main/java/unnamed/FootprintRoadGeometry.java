/*
 * Immutable holder of four lists (points, road segments, stop point indices and road legs), with
 * element-wise equality, hashing and a string form.
 */
package unnamed;

import java.util.ArrayList;

public final class FootprintRoadGeometry {
    /**
     * The lists are kept as passed, not copied, so later changes made by whoever holds them show
     * up in equals, hashCode and toString.
     */
    public final ArrayList points;
    public final ArrayList roadSegments;
    public final ArrayList stopPointIndices;
    public final ArrayList roadLegs;

    public FootprintRoadGeometry(ArrayList points, ArrayList roadSegments, ArrayList stopPointIndices, ArrayList roadLegs) {
        this.points = points;
        this.roadSegments = roadSegments;
        this.stopPointIndices = stopPointIndices;
        this.roadLegs = roadLegs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FootprintRoadGeometry) && this.points.equals(((FootprintRoadGeometry) obj).points) && this.roadSegments.equals(((FootprintRoadGeometry) obj).roadSegments) && this.stopPointIndices.equals(((FootprintRoadGeometry) obj).stopPointIndices) && this.roadLegs.equals(((FootprintRoadGeometry) obj).roadLegs);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with 31 in field order: lists hashing to 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return this.roadLegs.hashCode() + ((this.stopPointIndices.hashCode() + ((this.roadSegments.hashCode() + (this.points.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FootprintRoadGeometry(points=" + this.points + ", roadSegments=" + this.roadSegments + ", stopPointIndices=" + this.stopPointIndices + ", roadLegs=" + this.roadLegs + ")";
    }
}
