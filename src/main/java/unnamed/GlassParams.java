package unnamed;

/** Glass watermark parameters, stored in photo_watermark_device_display (glass_*, watermark_*). */
public final class GlassParams {
    public final float cornerRadius;
    public final float blurRadius;
    public final float distortion;
    public final float chromaticAberration;
    public final float widthScale;
    public final float heightScale;
    public final ThemeStyle template;
    public final Object entrance;
    public final float highlightStrength;
    public final float offsetX;
    public final float offsetY;

    public GlassParams(float cornerRadius, float blurRadius, float distortion, float chromaticAberration, float widthScale, float heightScale, ThemeStyle template, Object entrance, float highlightStrength, float offsetX, float offsetY) {
        template.getClass();
        this.cornerRadius = cornerRadius;
        this.blurRadius = blurRadius;
        this.distortion = distortion;
        this.chromaticAberration = chromaticAberration;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
        this.template = template;
        this.entrance = entrance;
        this.highlightStrength = highlightStrength;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** Kotlin defaults constructor: each set bit of defaults takes that parameter's preference default. */
    public GlassParams(float cornerRadius, float blurRadius, float distortion, float chromaticAberration, float widthScale, float heightScale, ThemeStyle template, Object entrance, float highlightStrength, int defaults) {
        this((defaults & 1) != 0 ? 120.0f : cornerRadius, (defaults & 2) != 0 ? 0.0f : blurRadius, (defaults & 4) != 0 ? 1.0f : distortion, (defaults & 8) != 0 ? 0.0f : chromaticAberration, (defaults & 16) != 0 ? 1.0f : widthScale, (defaults & 32) != 0 ? 1.0f : heightScale, (defaults & 64) != 0 ? ThemeStyle.CLASSIC : template, (defaults & 128) != 0 ? null : entrance, (defaults & 256) != 0 ? 1.0f : highlightStrength, 0.0f, 0.0f);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GlassParams)) {
            return false;
        }
        GlassParams params = (GlassParams) other;
        return Float.compare(this.cornerRadius, params.cornerRadius) == 0 && Float.compare(this.blurRadius, params.blurRadius) == 0 && Float.compare(this.distortion, params.distortion) == 0 && Float.compare(this.chromaticAberration, params.chromaticAberration) == 0 && Float.compare(this.widthScale, params.widthScale) == 0 && Float.compare(this.heightScale, params.heightScale) == 0 && this.template == params.template && java.util.Objects.equals(this.entrance, params.entrance) && Float.compare(this.highlightStrength, params.highlightStrength) == 0 && Float.compare(this.offsetX, params.offsetX) == 0 && Float.compare(this.offsetY, params.offsetY) == 0;
    }

    public int hashCode() {
        return java.util.Objects.hash(this.cornerRadius, this.blurRadius, this.distortion, this.chromaticAberration, this.widthScale, this.heightScale, this.template, this.entrance, this.highlightStrength, this.offsetX, this.offsetY);
    }
}
