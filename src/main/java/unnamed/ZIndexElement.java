/*
 * Modifier element whose node always carries a z-index of 1.0. create builds the node and update
 * resets that value when a node is reused.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexNode;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Modifier element that gives its node a fixed z-index of 1.0.
 */
public final class ZIndexElement extends ModifierNodeElement {
    @Override
    public final Modifier.Node create() {
        ZIndexNode node = new ZIndexNode(1.0F);

        return node;
    }
    @Override
    public final void update(Modifier.Node node) {
        ((ZIndexNode) node).setZIndex(1.0F);
    }
    @Override
    public final int hashCode() { return Float.hashCode(1.0F); }
    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=1.0)";
    }
    @Override
    public final boolean equals(Object other) {
        // Both floats are the same constant, so any two ZIndexElement instances are equal. This
        // matches the constant hashCode and lets Compose reuse the node.
        return this == other || other instanceof ZIndexElement
            && Float.compare(1.0F, 1.0F) == 0;
    }
}
