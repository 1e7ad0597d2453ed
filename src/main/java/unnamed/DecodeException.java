package unnamed;

/** Describes an animated icon decode failure sent to ErrorReporter2. */
public final class DecodeException extends RuntimeException {
    public DecodeException(String message) {
        super(message);
    }
}
