package unnamed;

/** Base of the app's exceptions that carry an int error code. */
public class BaseException extends Exception {
    public final int errorCode;

    public BaseException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public BaseException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
