/*
 * Holds the result of a check as an optional throwable plus an error flag, along with two shared
 * constants that are set up once when the class loads.
 */
package unnamed;

public final class CheckResult
{
    public static CheckResult EMPTY;
    public static CheckResult ERROR_STATE;
    public final boolean hasError;
    public final Throwable throwable;
    
    static {
        // Shared instances are left unset when detailed results are on.
        if (ResultConfig.detailedResults) {
            CheckResult.EMPTY = null;
            CheckResult.ERROR_STATE = null;
        }
        else {
            // EMPTY carries no error and ERROR_STATE carries the error flag; neither holds a
            // throwable.
            CheckResult.EMPTY = new CheckResult(null, false);
            CheckResult.ERROR_STATE = new CheckResult(null, true);
        }
    }
    
    public CheckResult(final Throwable throwable, final boolean hasError) {
        super();
        this.hasError = hasError;
        this.throwable = throwable;
    }
}
