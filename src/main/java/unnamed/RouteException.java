package unnamed;

// A failed route request: fatal stops splitting the route into more requests, retryable lets the request be sent again; code tells a rejected (4) or unusable (6) route.
public final class RouteException extends RuntimeException {
    public final boolean fatal;
    public final boolean retryable;
    public final int code;

    public RouteException(String message, int code) {
        super(message);
        this.fatal = false;
        this.retryable = false;
        this.code = code;
    }

    public RouteException(String message, boolean fatal, boolean retryable) {
        super(message);
        this.fatal = fatal;
        this.retryable = retryable;
        this.code = 0;
    }
}
