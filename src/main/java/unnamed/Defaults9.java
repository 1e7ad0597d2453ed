package unnamed;

public interface Defaults9 {
    /**
     * Shared defaults instance for implementers.
     */
    public static final DefaultConstants DEFAULTS = DefaultConstants.INSTANCE;
}
