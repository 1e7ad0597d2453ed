/*
 * Mutable holder of an owner object and a long timestamp.
 */
package unnamed;

public final class SlotState {
    public Object owner;
    public long timestamp;
}
