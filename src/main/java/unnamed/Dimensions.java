/*
 * Immutable width-by-height pair in which -1 for either side means unspecified. Its equality,
 * hashing and "WxH" text form let it serve as a value key.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;

public final class Dimensions {
    public static final Dimensions UNSPECIFIED = new Dimensions(-1, -1);

    /** The dimension value a composition-local default reads (DefaultProvider 7). */
    public static float value;

    public final int height;
    public final int width;

    static {
        new Dimensions(0, 0);
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public Dimensions(int i, int i2) {
        // Rejects any negative other than -1 with IllegalArgumentException, so (-2, 5) throws
        // while (-1, 5) is accepted.
        Assertions.checkArgument((i == -1 || i >= 0) && (i2 == -1 || i2 >= 0));
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Dimensions) {
            Dimensions dimensions = (Dimensions) obj;
            if (this.width == dimensions.width && this.height == dimensions.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Rotates width by 16 bits before XOR with height, so swapped sizes hash differently: 1x2
        // gives 65536 ^ 2 = 65538, and 2x1 gives 131073.
        return this.height ^ ((i >>> 16) | (i << 16));
    }

    @Override
    public final String toString() {
        // UNSPECIFIED prints as "-1x-1".
        return this.width + "x" + this.height;
    }
}
