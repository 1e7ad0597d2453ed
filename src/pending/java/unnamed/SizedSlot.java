/*
 * Immutable pair of a slot index and the SlotConstraints for that slot.
 */
package unnamed;

public final class SizedSlot {
    public final SlotConstraints constraints;
    public final int index;

    public SizedSlot(int i, SlotConstraints slotConstraints) {
        this.index = i;
        this.constraints = slotConstraints;
    }
}
