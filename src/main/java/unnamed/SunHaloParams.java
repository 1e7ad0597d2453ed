package unnamed;

/** One frame of the animated sun halo: 18 rays, an expanding ring and the core. */
public final class SunHaloParams {
    public final float[] rayLengths;
    public final float[] rayAlphas;
    public final float rayPhase;
    public final Float ringValue;
    public final float ringStrength;
    public final float coreRadius;
    public final float coreScale;

    public SunHaloParams(float[] rayLengths, float[] rayAlphas, float rayPhase, Float ringValue, float ringStrength, float coreRadius, float coreScale) {
        rayLengths.getClass();
        rayAlphas.getClass();
        this.rayLengths = rayLengths;
        this.rayAlphas = rayAlphas;
        this.rayPhase = rayPhase;
        this.ringValue = ringValue;
        this.ringStrength = ringStrength;
        this.coreRadius = coreRadius;
        this.coreScale = coreScale;
    }
}
