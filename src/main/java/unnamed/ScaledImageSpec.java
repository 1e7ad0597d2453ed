// ScaledImageSpec: an output size request by scale (MotionUtils.computeBitmapSize); a null scale takes the caller's fallback.
package unnamed;

public final class ScaledImageSpec {
    public final Float scale;

    public ScaledImageSpec(Float scale) {
        this.scale = scale;
    }
}
