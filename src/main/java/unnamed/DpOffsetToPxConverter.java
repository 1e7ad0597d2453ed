/*
 * A function that ignores its argument and returns the stored x and y, each rounded to an int and
 * packed into one long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;
public final class DpOffsetToPxConverter implements Function1 {
    public final float x;
    public final float y;

    public DpOffsetToPxConverter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object obj) {
        int x = MathKt.roundToInt(this.x);
        int y = MathKt.roundToInt(this.y);
        // x fills the high 32 bits and y the low 32. Masking y keeps a negative y from
        // sign-extending over x.
        long packed = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        return PackedOffset.box(packed);
    }
}
