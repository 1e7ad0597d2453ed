package unnamed;

/**
 * One frame of the mist signature (MistBackgroundEffect): how far the pen is (progress) and where its head is, the glint's
 * alpha, the stroke's alpha, and the signature shader's timing: sweep (how far the glass is revealed: shadow and bend), shimmer
 * (where the glint sweep is), pulse (how strong it is); scale is the gentle pulse of the revealed signature.
 */
public final class ParamFactories {
    public final float progress;
    public final float headX;
    public final float headY;
    public final float glintAlpha;
    public final float strokeAlpha;
    public final float sweep;
    public final float shimmer;
    public final float pulse;
    public final float scale;
    public final boolean glintVisible;

    public ParamFactories(float progress, float headX, float headY, float glintAlpha, float strokeAlpha, float sweep, float shimmer, float pulse, float scale, boolean glintVisible) {
        this.progress = progress;
        this.headX = headX;
        this.headY = headY;
        this.glintAlpha = glintAlpha;
        this.strokeAlpha = strokeAlpha;
        this.sweep = sweep;
        this.shimmer = shimmer;
        this.pulse = pulse;
        this.scale = scale;
        this.glintVisible = glintVisible;
    }
}
