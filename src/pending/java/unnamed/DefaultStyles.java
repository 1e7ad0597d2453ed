package unnamed;

public abstract class DefaultStyles {
    /**
     * NaN in both components marks a vector as unspecified.
     */
    public static final Vector2F UNSPECIFIED_VECTOR = new Vector2F(Float.NaN, Float.NaN);
    public static final TwoWayMapper VECTOR_CONVERTER;
    public static final long THRESHOLD;
    public static final SpringConfig SPRING;

    static {
        VECTOR_CONVERTER = new TwoWayMapper(new MapperLambda(24), new MapperLambda(25));
        // Both 32-bit halves hold the raw bits of 0.01f
        THRESHOLD = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
        SPRING = new SpringConfig(3, PackedColor.box(THRESHOLD));
    }
}
