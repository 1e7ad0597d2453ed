package unnamed;

/** Switch read by CheckResult: when on, no shared EMPTY/ERROR_STATE instances are made. */
public final class ResultConfig {
    public static final boolean detailedResults = false;

    private ResultConfig() {}
}
