package unnamed;

/** Shared defaults instance exposed as Defaults9.DEFAULTS. */
public final class DefaultConstants {
    public static final DefaultConstants INSTANCE = new DefaultConstants();

    private DefaultConstants() {}
}
