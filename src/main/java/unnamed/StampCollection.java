/*
 * Value holder pairing a list of cities with a total save count, with equality, hashing and a
 * string form over both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StampCollection {
    public final List cities;
    public final int totalSaves;

    public StampCollection(List cities, int totalSaves) {
        // getClass() on a null list throws NullPointerException, so a null cities list fails at
        // construction.
        cities.getClass();
        this.cities = cities;
        this.totalSaves = totalSaves;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StampCollection)) {
            return false;
        }
        StampCollection stampCollection = (StampCollection) other;
        // Intrinsics.areEqual delegates to the list's own equals, so lists with the same elements
        // in the same order match.
        if (!Intrinsics.areEqual(this.cities, stampCollection.cities)) {
            return false;
        }
        return this.totalSaves == stampCollection.totalSaves;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * cities.hashCode() + totalSaves; an empty list (hash 1) with 3 saves gives
        // 34.
        return Integer.hashCode(this.totalSaves) + this.cities.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "StampCollection(cities=" + this.cities + ", totalSaves=" + this.totalSaves + ")";
    }
}
