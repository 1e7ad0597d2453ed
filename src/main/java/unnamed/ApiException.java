/*
 * Abstract checked exception base for subclasses to extend; it sets no message and no cause.
 */
package unnamed;

public abstract class ApiException extends Exception {
    public ApiException() {
        super();
    }
}
