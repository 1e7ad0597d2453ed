/*
 * Immutable pair of trailing gaps, one after an icon and one after a divider, with value equality:
 * equals compares both floats and hashCode mixes the same two fields, so equal instances hash
 * alike.
 */
package unnamed;

public final class OffsetSafeAccessorySpacing {

    public final float iconTrailingGap;
    public final float dividerTrailingGap;

    public OffsetSafeAccessorySpacing(float iconTrailingGap, float dividerTrailingGap) {
        this.iconTrailingGap = iconTrailingGap;
        this.dividerTrailingGap = dividerTrailingGap;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetSafeAccessorySpacing)) return false;
        OffsetSafeAccessorySpacing that = (OffsetSafeAccessorySpacing) o;
        // Float.compare treats NaN gaps as equal and 0.0f as unequal to -0.0f.
        if (Float.compare(this.iconTrailingGap, that.iconTrailingGap) != 0) return false;
        if (Float.compare(this.dividerTrailingGap, that.dividerTrailingGap) != 0) return false;
        return true;
    }

    public final int hashCode() {
        int h = Float.hashCode(iconTrailingGap);
        h = h * 31 + Float.hashCode(dividerTrailingGap);
        return h;
    }

    public final String toString() {
        return "OffsetSafeAccessorySpacing(iconTrailingGap=" + iconTrailingGap + ", dividerTrailingGap=" + dividerTrailingGap + ")";
    }

}
