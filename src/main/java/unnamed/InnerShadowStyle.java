/*
 * Value type for an inner shadow, holding a radius, a packed offset, a packed color, an alpha and
 * a blend mode fixed at 3. The constructor follows a default-argument mask, and equals, hashCode
 * and toString cover all five fields.
 */
package unnamed;

public final class InnerShadowStyle {
    public final float alpha;
    public final int blendMode;
    public final long color;
    public final long offset;
    public final float radius;

    static {
        new InnerShadowStyle(0.0f, 0L, 0L, 0.0f, 31);
    }

    /**
     * Each mask bit replaces one argument with its default: 1 sets radius 24, 2 the offset, 4 the
     * color and 8 alpha 1.0. Mask 31 gives radius 24, an offset built from 0 and 24, black at 0.15
     * alpha, and alpha 1.
     */
    public InnerShadowStyle(float radius, long offset, long color, float alpha, int mask) {
        if ((mask & 1) != 0) {
            radius = 24.0f;
        }
        // the default offset packs 0 and the radius as two float bit patterns
        long offsetValue = (mask & 2) != 0 ? (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL : offset;
        long colorValue = (mask & 4) != 0 ? SolidColor.withAlpha(0.15f, SolidColor.black) : color;
        float alphaValue = (mask & 8) != 0 ? 1.0f : alpha;
        this.radius = radius;
        this.offset = offsetValue;
        this.color = colorValue;
        this.alpha = alphaValue;
        this.blendMode = 3;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InnerShadowStyle)) {
            return false;
        }
        InnerShadowStyle innerShadowStyle = (InnerShadowStyle) other;
        // Alpha is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0 for
        // this field.
        return DpUtils.isEqual(this.radius, innerShadowStyle.radius) && this.offset == innerShadowStyle.offset && SolidColor.areEqual(this.color, innerShadowStyle.color) && Float.compare(this.alpha, innerShadowStyle.alpha) == 0 && this.blendMode == innerShadowStyle.blendMode;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int iHashCode = Float.hashCode(this.radius) * 31;
        int i = SolidColor.HASH_SEED;
        // Chains radius, offset, color and alpha with multiplier 31, then adds the blend mode hash
        // without multiplying it.
        return Integer.hashCode(this.blendMode) + TextUtils2.hashFloat(this.alpha, TextUtils2.hashLong(TextUtils2.hashLong(iHashCode, 31, this.offset), 31, this.color), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        String radiusText = DpUtils.format(this.radius);
        String offsetText = Geometry2.box(this.offset).toString();
        String colorText = SolidColor.format(this.color);
        StringBuilder builder = EaseUtil.builderOf("InnerShadow(radius=", radiusText, ", offset=", offsetText, ", color=");
        builder.append(colorText);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", blendMode=");
        return EaseUtil.finish(builder, DrawScopes.blendModeName(this.blendMode), ")");
    }
}
