/*
 * Stores a velocity as two floats packed into one long. Static helpers unpack, combine and repack
 * the raw longs, so arithmetic needs no Velocity2D allocation. The class itself only wraps the
 * long for equality, hashing and the px/sec string. Every helper reads and writes x and y in the
 * same halves.
 */
package unnamed;

// x is kept in the high 32 bits and y in the low 32 bits of the packed value.
public final class Velocity2D {
    public final long packed;

    public Velocity2D(long packed) {
        this.packed = packed;
    }

    public static long of(long packed, float x, float y, int mask) {
        // Mask bit 1 keeps the packed x and bit 2 keeps the packed y, while a clear bit takes the
        // passed value; mask 3 returns the same components and mask 0 packs x and y fresh.
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : y;
        // The y bits are masked with 4294967295L because a negative y's int would otherwise
        // sign-extend into the upper half and overwrite x.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 4294967295L;
    }

    public static final float getX(long packed) {
        // Shifting right by 32 and casting to int keeps only the upper 32 bits, whatever the sign
        // of the long.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long plus(long first, long second) {
        float firstX = Float.intBitsToFloat((int) (first >> 32));
        float x = Float.intBitsToFloat((int) (second >> 32)) + firstX;
        float firstY = Float.intBitsToFloat((int) (first & 4294967295L));
        float y = Float.intBitsToFloat((int) (second & 4294967295L)) + firstY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }

    public static final long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
    }

    public static String toString(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares raw bits, so 0.0 and -0.0 components differ and two NaNs with
        // identical bits are equal.
        return (other instanceof Velocity2D) && this.packed == ((Velocity2D) other).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return toString(this.packed);
    }
}
