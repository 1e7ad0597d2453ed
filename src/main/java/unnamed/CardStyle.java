package unnamed;

/** One frame of a card's tone (ToneMapper.mapTone): the rise, fade and saturation boost, the blue and shadow levels, the curve knot, luminance, chroma and luma scales, the exposure step, the dynamic range level and whether one applies, and its luminance. */
public final class CardStyle {
    public final float rise;
    public final float fade;
    public final float saturation;
    public final float[] blueLevels;
    public final float[] shadowLevels;
    public final float curve;
    public final float luminance;
    public final float chromaScale;
    public final float lumaScale;
    public final float exposure;
    public final float dynamicRange;
    public final boolean hasDynamicRange;
    public final float hdrLuminance;

    public CardStyle(float rise, float fade, float saturation, float[] blueLevels, float[] shadowLevels, float curve, float luminance, float chromaScale, float lumaScale, float exposure, float dynamicRange, boolean hasDynamicRange, float hdrLuminance) {
        this.rise = rise;
        this.fade = fade;
        this.saturation = saturation;
        this.blueLevels = blueLevels;
        this.shadowLevels = shadowLevels;
        this.curve = curve;
        this.luminance = luminance;
        this.chromaScale = chromaScale;
        this.lumaScale = lumaScale;
        this.exposure = exposure;
        this.dynamicRange = dynamicRange;
        this.hasDynamicRange = hasDynamicRange;
        this.hdrLuminance = hdrLuminance;
    }
}
