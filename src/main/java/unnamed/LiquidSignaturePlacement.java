/*
 * Value holder for three floats, size, x and y, with equality, hashing and a readable string built
 * from all three.
 */
package unnamed;

public final class LiquidSignaturePlacement {
    public final float size;
    public final float x;
    public final float y;
    /**
     * The arguments are stored under other names: scaleFactor becomes size, timeAlignmentFactor
     * becomes x and signatureAlignmentFactor becomes y.
     */
    public LiquidSignaturePlacement(float scaleFactor, float timeAlignmentFactor, float signatureAlignmentFactor) {
        this.size = scaleFactor;
        this.x = timeAlignmentFactor;
        this.y = signatureAlignmentFactor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LiquidSignaturePlacement)) return false;
        LiquidSignaturePlacement other = (LiquidSignaturePlacement)o;
        // Float.compare treats NaN as equal to itself and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.size, other.size) == 0 && Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + TextUtils2.hashFloat(this.x, Float.hashCode(this.size) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = EaseUtil.startString("LiquidSignaturePlacement(size=", this.size, ", x=", this.x, ", y=");
        return EaseUtil.finishString(builder, this.y, ")");
    }
}
