// ItemFilter: what a Visitor matches (MultiTaskFunction 10) and what SwitchCallback 27 asks to accept an item; no line gives it a
// criterion, so it accepts every item.
package unnamed;

public final class ItemFilter {
    public final boolean accepts(Object item) {
        return true;
    }
}
