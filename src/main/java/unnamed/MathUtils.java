package unnamed;

/** Small float steps of ActionDispatcher4's drawing (outlined by the compiler). */
public abstract class MathUtils {
    /** (a - b) * t + c: with b = c, the mix from c to a at t. */
    public static final float mix(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /** (value * factor + offset) * scale. */
    public static final float affineScale(float value, float factor, float offset, float scale) {
        return (value * factor + offset) * scale;
    }
}
