package unnamed;

public abstract class DefaultProviders {
    public static final TaskFactory DEFAULT_PROVIDER;

    static {
        CacheSpec spec = new CacheSpec(21);
        // Shared provider built once at class load from a fixed cache spec.
        DEFAULT_PROVIDER = new TaskFactory(spec);
    }
}
