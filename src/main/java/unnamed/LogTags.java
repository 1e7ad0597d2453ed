package unnamed;

public final class LogTags {
    public static final LogTags INSTANCE = new LogTags();
    /**
     * The log tag is taken from another class's simple name.
     */
    public static final String TAG = WindowBoundsProvider.class.getSimpleName();
}
