package unnamed;

public abstract class PackedRangeConstants {
    public static final int ZERO_INDEX;
    public static final long PACKED_MASK;

    static {
        ZERO_INDEX = 0;
        // Low 50 bits set, with the clamped index placed above them.
        PACKED_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;
    }
}
