/*
 * An IllegalStateException subtype with no-argument and message constructors and no state of its
 * own.
 */
package unnamed;

public final class StateViolationException extends IllegalStateException {
    public StateViolationException() {
        super();
    }

    public StateViolationException(String message) {
        super(message);
    }
}
