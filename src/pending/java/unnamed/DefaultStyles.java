/*
 * Holds shared animation constants built once in the static initializer: a 2D vector of NaN
 * components, a two-way converter made from two MapperLambda instances, a packed threshold, and a
 * spring configuration that carries that threshold in boxed form.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

public abstract class DefaultStyles {
    public static final AnimationVector2D UNSPECIFIED_VECTOR = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter VECTOR_CONVERTER;
    public static final long THRESHOLD;
    public static final SpringConfig SPRING;

    static {
        VECTOR_CONVERTER = VectorConvertersKt.TwoWayConverter(new MapperLambda(24), new MapperLambda(25));
        // Both 32-bit halves hold the raw bits of 0.01f
        THRESHOLD = (long) Float.floatToRawIntBits(0.01f) << 32 | Float.floatToRawIntBits(0.01f) & 0xffffffffL;
        SPRING = new SpringConfig(3, PackedColor.box(THRESHOLD));
    }
}
