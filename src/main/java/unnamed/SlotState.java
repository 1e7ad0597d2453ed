package unnamed;

/**
 * Holds an owner and a timestamp for one slot.
 */
public final class SlotState extends ByteMatcher {
    public SlotOwner owner;
    public long timestamp;
}
