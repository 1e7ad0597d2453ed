package unnamed;

/** Float outline step used by CardLayouts.easeProgress (smoothstep). */
public final class EaseMath {
    public static float polynomialTerm(float a, float b, float c, float d) {
        return (c - (b * a)) * d;
    }
}
