/*
 * Callback with an indexed value update and a release step.
 */
package unnamed;

public interface FrameSink3 {
    void release();

    void update(int i, Object value);
}
