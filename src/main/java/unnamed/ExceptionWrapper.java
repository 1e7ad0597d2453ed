/*
 * Exception type that hands the wrapped exception and an int straight to ExceptionBase.
 */
package unnamed;

public final class ExceptionWrapper extends ExceptionBase {
    public ExceptionWrapper(Exception e, int i) {
        super(e, i);
    }
}
