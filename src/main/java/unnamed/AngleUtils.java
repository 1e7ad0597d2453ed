package unnamed;

// Angle helper of the route map: keeps a sequence of bearings continuous across the 0/360 wrap.
public abstract class AngleUtils {
    /**
     * The bearing next moved by whole turns so that it lies within 180 degrees of prev; for example
     * (350, 10) gives 370 and (0, 270) gives -90.
     */
    public static float lerpAngle(float prev, float next) {
        float delta = ((next - prev) % 360.0f + 540.0f) % 360.0f - 180.0f;
        return prev + delta;
    }
}
