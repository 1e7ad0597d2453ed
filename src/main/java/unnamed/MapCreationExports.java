/*
 * Immutable holder of three collaborators, with value-style equals, hashCode and toString.
 */
package unnamed;

public final class MapCreationExports {
    public final ExportActions magazine;
    public final ExportFilterContinuation footprint;
    public final ExportRouter single;

    public MapCreationExports(ExportActions magazine, ExportFilterContinuation footprint, ExportRouter single) {
        this.magazine = magazine;
        this.footprint = footprint;
        this.single = single;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapCreationExports)) return false;
        MapCreationExports that = (MapCreationExports) o;
        // Fields are compared by reference, not with equals, so two holders are equal only when
        // they share the very same three objects.
        if (this.magazine != that.magazine) return false;
        if (this.footprint != that.footprint) return false;
        return this.single == that.single;
    }

    public final int hashCode() {
        // A 31-fold hash of the three fields. It calls hashCode on each, so all three must be
        // non-null for this to return.
        int result = magazine.hashCode();
        result = result * 31 + footprint.hashCode();
        result = result * 31 + single.hashCode();
        return result;
    }

    public final String toString() {
        return "MapCreationExports(magazine=" + magazine
                + ", footprint=" + footprint
                + ", single=" + single + ")";
    }
}
