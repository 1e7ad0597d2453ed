package unnamed;

/** Thrown by ViewProvider.createView when the mode is not supported. */
public class UnsupportedModeException extends Exception {
    public UnsupportedModeException() {
        super();
    }

    public UnsupportedModeException(String message) {
        super(message);
    }
}
