/*
 * Immutable value holding ten float measurements for a music card layout, with two fixed presets.
 * Equality, hashing and text form all cover the same ten fields, in constructor order.
 */
package unnamed;

public final class LiquidMusicLayout {
    /**
     * Arguments follow constructor order. SMALL has half width 74, half height 97, pad 14 and art
     * size 48, with controls gap 38.
     */
    public static final LiquidMusicLayout SMALL = new LiquidMusicLayout(74.0f, 97.0f, 14.0f, 48.0f, 12.0f, 86.0f, 101.0f, 122.0f, 165.0f, 38.0f);
    /**
     * LARGE is wider and taller than SMALL (80 by 126 half-extents) but has a smaller pad of 12.
     */
    public static final LiquidMusicLayout LARGE = new LiquidMusicLayout(80.0f, 126.0f, 12.0f, 136.0f, 16.0f, 166.0f, 181.0f, 195.0f, 227.0f, 42.0f);
    public final float art;
    public final float artCorner;
    public final float barY;
    public final float controlsGap;
    public final float controlsY;
    public final float halfHeight;
    public final float halfWidth;
    public final float pad;
    public final float subtitleY;
    public final float titleY;

    /**
     * Stores values as given without checks; negative or NaN sizes are accepted.
     */
    public LiquidMusicLayout(float halfWidth, float halfHeight, float pad, float art, float artCorner, float titleY, float subtitleY, float barY, float controlsY, float controlsGap) {
        this.halfWidth = halfWidth;
        this.halfHeight = halfHeight;
        this.pad = pad;
        this.art = art;
        this.artCorner = artCorner;
        this.titleY = titleY;
        this.subtitleY = subtitleY;
        this.barY = barY;
        this.controlsY = controlsY;
        this.controlsGap = controlsGap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiquidMusicLayout)) {
            return false;
        }
        LiquidMusicLayout liquidMusicLayout = (LiquidMusicLayout) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.halfWidth, liquidMusicLayout.halfWidth) == 0 && Float.compare(this.halfHeight, liquidMusicLayout.halfHeight) == 0 && Float.compare(this.pad, liquidMusicLayout.pad) == 0 && Float.compare(this.art, liquidMusicLayout.art) == 0 && Float.compare(this.artCorner, liquidMusicLayout.artCorner) == 0 && Float.compare(this.titleY, liquidMusicLayout.titleY) == 0 && Float.compare(this.subtitleY, liquidMusicLayout.subtitleY) == 0 && Float.compare(this.barY, liquidMusicLayout.barY) == 0 && Float.compare(this.controlsY, liquidMusicLayout.controlsY) == 0 && Float.compare(this.controlsGap, liquidMusicLayout.controlsGap) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from halfWidth's hash times 31, then folds each following field in turn through
        // EaseUtil.hashFloat with 31; controlsGap's hash is added last without another multiply.
        int hash = Float.hashCode(this.halfWidth) * 31;
        int hash1 = EaseUtil.hashFloat(this.halfHeight, hash, 31);
        int hash2 = EaseUtil.hashFloat(this.pad, hash1, 31);
        int hash3 = EaseUtil.hashFloat(this.art, hash2, 31);
        int hash4 = EaseUtil.hashFloat(this.artCorner, hash3, 31);
        int hash5 = EaseUtil.hashFloat(this.titleY, hash4, 31);
        int hash6 = EaseUtil.hashFloat(this.subtitleY, hash5, 31);
        int hash7 = EaseUtil.hashFloat(this.barY, hash6, 31);
        int hash8 = EaseUtil.hashFloat(this.controlsY, hash7, 31);
        return Float.hashCode(this.controlsGap) + hash8;
    }

    @Override
    public final String toString() {
        // Builds text of the form LiquidMusicLayout(halfWidth=..., ..., controlsGap=...), listing
        // the fields in constructor order.
        StringBuilder sb = EaseUtil.startFloats("LiquidMusicLayout(halfWidth=", this.halfWidth, ", halfHeight=", this.halfHeight, ", pad=");
        EaseUtil.appendIntPair(sb, this.pad, ", art=", this.art, ", artCorner=");
        EaseUtil.appendIntPair(sb, this.artCorner, ", titleY=", this.titleY, ", subtitleY=");
        EaseUtil.appendIntPair(sb, this.subtitleY, ", barY=", this.barY, ", controlsY=");
        return EaseUtil.appendFloatPair(sb, this.controlsY, ", controlsGap=", this.controlsGap, ")");
    }
}
