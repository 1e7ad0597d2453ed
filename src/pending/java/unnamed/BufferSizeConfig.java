package unnamed;

/**
 * Shared buffer size presets, smallest to largest.
 */
public final class BufferSizeConfig {

    public static final BufferSize SMALL = new BufferSize(4);

    public static final BufferSize MEDIUM = new BufferSize(5);

    public static final BufferSize LARGE = new BufferSize(6);
}
