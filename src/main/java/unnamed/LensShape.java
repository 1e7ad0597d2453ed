// LensShape: the sun lens outline of a frame (pill, circle, glow, and the cap/well distance fields blended by MotionUtils.computeShapeDistance).
package unnamed;

public final class LensShape {
    public float width;
    public float centerX;
    public float pillHalfW;
    public float pillHalfH;
    public float circleX;
    public float circleRadius;
    public float circleStretch;
    public float glowStrength;
    public float capCenterX;
    public float capAspect;
    public float capRadius;
    public float wellCenterX;
    public float wellHalfLength;
    public float wellRadius;
    public float blend;
}
