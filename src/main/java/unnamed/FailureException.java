// FailureException: the fallback failure of a future (FailureHolder); no stack trace is filled in.
package unnamed;

public final class FailureException extends Throwable {
    public FailureException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
