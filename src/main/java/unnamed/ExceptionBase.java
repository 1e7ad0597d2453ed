package unnamed;

/** Exception carrying a cause and an int code (base of ExceptionWrapper). */
public class ExceptionBase extends Exception {
    public final int code;

    public ExceptionBase(Exception cause, int code) {
        super(cause);
        this.code = code;
    }
}
