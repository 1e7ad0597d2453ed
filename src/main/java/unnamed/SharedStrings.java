package unnamed;

/** Shared string constants. */
public final class SharedStrings {
    public static final String TAG = "SharedStrings";

    private SharedStrings() {
    }
}
