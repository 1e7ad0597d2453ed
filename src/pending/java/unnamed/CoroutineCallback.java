/*
 * A callback contract in which resume takes a value and invoke also receives a CallbackOwner.
 */
package unnamed;

public interface CoroutineCallback {
    Object resume(Object value);

    Object invoke(CallbackOwner owner, Object value);
}
