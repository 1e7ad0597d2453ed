/*
 * Predicate that asks a SelectionSource whether the item in a shared reference is selectable at a
 * fixed index. The item is read at each check, not at construction.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class IndexedSelectionCheck implements SelectionPredicate {
    public final SelectionSource owner;
    public final Ref.ObjectRef itemRef;
    public final int index;

    public IndexedSelectionCheck(SelectionSource receiver, Ref.ObjectRef source, int index) {
        this.owner = receiver;
        this.itemRef = source;
        this.index = index;
    }

    @Override
    public final boolean isSatisfied() {
        return owner.isSelectable((SelectableItem) itemRef.element, index);
    }
}
