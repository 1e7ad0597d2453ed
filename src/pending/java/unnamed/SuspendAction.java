package unnamed;

/**
 * Single-method callback that takes a value and a continuation.
 */
public interface SuspendAction {
    Object invoke(Object value, g90 continuation);
}
