/*
 * Static helpers that each throw at once: IllegalArgumentException or IllegalStateException with
 * the given message, or Kotlin's NoWhenBranchMatchedException.
 */
package unnamed;

public abstract class Failures {
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
