/*
 * Supplies one shared GrowableBuffer built with 0, and fresh default buffers on each create call.
 */
package unnamed;

public abstract class BufferFactory {
    public static final GrowableBuffer EMPTY = new GrowableBuffer(0);

    public static final GrowableBuffer create() {
        return new GrowableBuffer();
    }
}
