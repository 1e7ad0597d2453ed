package unnamed;

/** Exception carrying a cause and an int code (base of CodedException). */
public class ModuleException extends Exception {
    public final int code;

    public ModuleException(Exception cause, int code) {
        super(cause);
        this.code = code;
    }
}
