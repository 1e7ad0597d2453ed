/*
 * Builds and refreshes an OffsetPaddingNode that holds one OffsetPadding: create copies the
 * padding into a new node, update writes it into the existing node, and equals with hashCode
 * decide whether a new element counts as a change.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element that carries one padding object.
 */
final class ObjectKeyElement extends ModifierNodeElement {
    public final OffsetPadding key;

    public ObjectKeyElement(OffsetPadding padding) {
        this.key = padding;
    }

    @Override
    public final Modifier.Node create() {
        OffsetPaddingNode node = new OffsetPaddingNode();
        node.padding = this.key;
        return node;
    }

    @Override
    public final void update(Modifier.Node drawNodeBase) {
        ((OffsetPaddingNode) drawNodeBase).padding = this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        ObjectKeyElement other;
        // Anything that is not an ObjectKeyElement, null included, leaves other null, so equals
        // returns false.
        if (obj instanceof ObjectKeyElement) {
            other = (ObjectKeyElement) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        // Equality uses the identity of the padding, while the hash uses its hashCode.
        return this.key == other.key;
    }
}
