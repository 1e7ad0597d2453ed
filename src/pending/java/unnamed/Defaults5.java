package unnamed;

public abstract class Defaults5 {
    /**
     * Shared defaults created once at class load.
     */
    public static final ResponseFactory DEFAULT_CONFIG = new ResponseFactory(new ProfileActionHandler(23));
    public static final StandardParser DEFAULT_PARSER = new StandardParser();
}
