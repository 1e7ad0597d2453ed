/*
 * Value pair of a label and a coordinate Pair, with value-based equality, hashing and a data-class
 * style string form.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
public final class PhotoLocationFix {

    public final String label;
    public final Pair coordinates;

    public PhotoLocationFix(String label, Pair coordinates) {
        // A null coordinates pair makes getClass throw; label is stored without a check.
        coordinates.getClass();
        this.label = label;
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(Object obj) {
        PhotoLocationFix fix;
        if (this != obj) {
            if (!(obj instanceof PhotoLocationFix)) {
                fix = null;
            } else {
                fix = (PhotoLocationFix) obj;
            }
            // Equality needs both the label and the coordinates pair to match; the coordinates are
            // compared null-safely through Intrinsics.areEqual.
            if (fix == null || !this.label.equals(fix.label) || !Intrinsics.areEqual(this.coordinates, fix.coordinates)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 * label hash + coordinates hash, which is consistent with equals.
        return this.coordinates.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PhotoLocationFix(label=");
        sb.append(this.label);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(')');
        return sb.toString();
    }
}
