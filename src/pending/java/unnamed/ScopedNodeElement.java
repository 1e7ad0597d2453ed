/*
 * A Compose modifier element that creates a ScopedNode holding a two-argument callback and, on
 * update, gives the existing node the current callback. Equality is by callback identity, so a new
 * lambda instance makes the elements unequal and leads to update.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
final class ScopedNodeElement extends ModifierNodeElement {
    public final Function2 callback;

    public ScopedNodeElement(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScopedNodeElement)) return false;
        ScopedNodeElement that = (ScopedNodeElement) other;
        // The callbacks are compared with ==, matching the callback's own hashCode used below.
        return this.callback == that.callback;
    }

    @Override
    public final Modifier.Node create() {
        return new ScopedNode(this.callback);
    }

    @Override
    public final void update(Modifier.Node node) {
        ScopedNode scopedNode = (ScopedNode) node;
        // update replaces only the callback and leaves the rest of the node's state as it is.
        scopedNode.callback = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
