/*
 * Declares a single no-argument close method that implementers provide.
 */
package unnamed;

public interface Releasable {
    void close();
}
