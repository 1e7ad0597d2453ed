/*
 * Immutable triple of scale, squash and lift floats, compared, hashed and printed as a value.
 */
package unnamed;

public final class LiquidStampMotion {
    public final float lift;
    public final float scale;
    public final float squash;

    public LiquidStampMotion(float scale, float squash, float lift) {
        this.scale = scale;
        this.squash = squash;
        this.lift = lift;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidStampMotion)) {
            return false;
        }
        LiquidStampMotion other = (LiquidStampMotion) obj;
        // Float.compare makes NaN equal to itself and separates 0.0 from -0.0, matching the
        // Float.hashCode values combined below.
        return Float.compare(this.scale, other.scale) == 0 && Float.compare(this.squash, other.squash) == 0 && Float.compare(this.lift, other.lift) == 0;
    }

    @Override
    public final int hashCode() {
        // scale's hash times 31 is combined with squash, then lift's hash is added.
        return Float.hashCode(this.lift) + TextUtils2.hashFloat(this.squash, Float.hashCode(this.scale) * 31, 31);
    }

    @Override
    public final String toString() {
        return EaseUtil.finishFloat(EaseUtil.startFloats("LiquidStampMotion(scale=", this.scale, ", squash=", this.squash, ", lift="), this.lift, ")");
    }
}
