/*
 * IllegalStateException carrying two flags for whoever catches it.
 */
package unnamed;

public final class RetryableIllegalStateException extends IllegalStateException {
    public final boolean retryable;
    public final boolean dismissible;

    public RetryableIllegalStateException(String message, boolean retryable, boolean dismissible) {
        super(message);
        this.retryable = retryable;
        this.dismissible = dismissible;
    }

    /**
     * Bit 2 clears retryable and bit 4 clears dismissible; flags 0 gives both true, and 6 gives
     * both false.
     */
    public RetryableIllegalStateException(String message, int flags) {
        this(message, (flags & 2) == 0, (flags & 4) == 0);
    }
}
