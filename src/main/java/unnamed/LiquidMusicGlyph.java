/*
 * Immutable group of six float values for one glyph: x and y offset, rotation, scale, alpha and
 * blur. It behaves as a value type, and equals, hashCode and toString each read all six fields in
 * constructor order.
 */
package unnamed;

public final class LiquidMusicGlyph {
    public final float alpha;
    public final float blur;
    public final float dx;
    public final float dy;
    public final float rotation;
    public final float scale;

    public LiquidMusicGlyph(float dx, float dy, float rotation, float scale, float alpha, float blur) {
        this.dx = dx;
        this.dy = dy;
        this.rotation = rotation;
        this.scale = scale;
        this.alpha = alpha;
        this.blur = blur;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidMusicGlyph)) {
            return false;
        }
        LiquidMusicGlyph other = (LiquidMusicGlyph) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps this equality consistent with the Float.hashCode values used below.
        return Float.compare(this.dx, other.dx) == 0 && Float.compare(this.dy, other.dy) == 0 && Float.compare(this.rotation, other.rotation) == 0 && Float.compare(this.scale, other.scale) == 0 && Float.compare(this.alpha, other.alpha) == 0 && Float.compare(this.blur, other.blur) == 0;
    }

    @Override
    public final int hashCode() {
        // Chains dx, dy, rotation, scale and alpha through TextUtils2.hashFloat with multiplier
        // 31, and adds blur's hash last.
        return Float.hashCode(this.blur) + TextUtils2.hashFloat(this.alpha, TextUtils2.hashFloat(this.scale, TextUtils2.hashFloat(this.rotation, TextUtils2.hashFloat(this.dy, Float.hashCode(this.dx) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = EaseUtil.startFloats("LiquidMusicGlyph(dx=", this.dx, ", dy=", this.dy, ", rotation=");
        TextUtils2.appendFloatPairInPlace(builder, this.rotation, ", scale=", this.scale, ", alpha=");
        return TextUtils2.appendFloatPair(builder, this.alpha, ", blur=", this.blur, ")");
    }
}
