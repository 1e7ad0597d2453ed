// Visitor: a visited node (MultiTaskFunction 10 and 11): it matches the filter it was made for, or the pointer change it holds.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class Visitor {
    public final ItemFilter filter;
    public final PointerInputChange change;

    public Visitor(ItemFilter filter, PointerInputChange change) {
        this.filter = filter;
        this.change = change;
    }

    public final boolean matches(ItemFilter filter) {
        return this.filter == filter;
    }

    public final boolean matchesChange(PointerInputChange change) {
        return this.change == change;
    }
}
