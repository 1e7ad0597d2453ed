/*
 * Error subclass, hence unchecked, that carries only a message.
 */
package unnamed;

public final class FatalTaskError extends java.lang.Error {
    public FatalTaskError(java.lang.String message) {
        super(message);
    }
}
