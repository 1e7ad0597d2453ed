/*
 * Subclass of ModuleException that only forwards a cause exception and an int to its constructor.
 */
package unnamed;

public final class CodedException extends ModuleException {
    public CodedException(Exception cause, int i) {
        super(cause, i);
    }
}
