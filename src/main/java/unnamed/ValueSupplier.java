/*
 * A single method that returns an untyped value on demand.
 */
package unnamed;

public interface ValueSupplier {
    public Object get();
}
