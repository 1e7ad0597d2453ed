package unnamed;

/** One animated icon decode error waiting to be reported (AnimatedIconErrorReporter.pendingError). */
public final class PendingError {
    public final Object format;
    public final Object errorType;
    public final Object message;
    public final int bytes;

    public PendingError(Object format, Object errorType, Object message, int bytes) {
        this.format = format;
        this.errorType = errorType;
        this.message = message;
        this.bytes = bytes;
    }
}
