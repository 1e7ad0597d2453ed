/*
 * Immutable value of four floats (two offsets, a size and a half-width) compared field by field,
 * so placements built from equal numbers are equal and share a hash code.
 */
package unnamed;

public final class LiquidMergePlacement {

    public final float offsetX;

    public final float offsetY;

    public final float size;

    public final float halfWidth;

    public LiquidMergePlacement(float offsetX, float offsetY, float size, float halfWidth) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.size = size;
        this.halfWidth = halfWidth;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiquidMergePlacement)) return false;
        LiquidMergePlacement that = (LiquidMergePlacement) o;
        // Float.compare makes NaN fields equal and 0.0f unequal to -0.0f; hashCode uses
        // Float.hashCode on the same fields, so the two methods agree.
        if (Float.compare(this.offsetX, that.offsetX) != 0) return false;
        if (Float.compare(this.offsetY, that.offsetY) != 0) return false;
        if (Float.compare(this.size, that.size) != 0) return false;
        if (Float.compare(this.halfWidth, that.halfWidth) != 0) return false;
        return true;
    }

    public final int hashCode() {
        // The 31-multiplier mix depends on field order, so swapping offsetX and offsetY generally
        // changes the hash.
        int h = Float.hashCode(offsetX);
        h = h * 31 + Float.hashCode(offsetY);
        h = h * 31 + Float.hashCode(size);
        h = h * 31 + Float.hashCode(halfWidth);
        return h;
    }

    public final String toString() {
        return "LiquidMergePlacement(offsetX=" + offsetX + ", offsetY=" + offsetY + ", size=" + size + ", halfWidth=" + halfWidth + ")";
    }
}
