package unnamed;

public abstract class DefaultConfig {
    /**
     * Shared default instance; every reader of DEFAULT gets this same object.
     */
    public static final e40 DEFAULT = new e40(641200809, false, NodeSetter.INSTANCE);
}
