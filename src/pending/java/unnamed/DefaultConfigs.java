package unnamed;

public abstract class DefaultConfigs {

    /**
     * Built once, when the class loads.
     */
    public static final ResponseFactory defaultConfig;

    static {
        StaticLocalKey key = StaticLocalKey.NULL_THREE;
        defaultConfig = new ResponseFactory(key);
    }
}
