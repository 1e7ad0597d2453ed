/*
 * Compose modifier element that creates a NodeModifierNode for its Node; on update it rebinds the
 * existing modifier node instead.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

final class NodeElement extends ModifierNodeElement<NodeModifierNode> {
    public final Node node;

    public NodeElement(Node node) {
        this.node = node;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by Node identity, while hashCode uses the Node's own hashCode.
        return (other instanceof NodeElement) && this.node == ((NodeElement) other).node;
    }

    @Override // unnamed.ModifierNodeElement
    public final NodeModifierNode create() {
        return new NodeModifierNode(this.node);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(NodeModifierNode node) {
        NodeModifierNode modifierNode = node;
        Node n = this.node;
        modifierNode.node = n;
        // A modifier node that is already attached calls attach on the new Node with its payload
        // at once.
        if (modifierNode.attached) {
            n.attach(modifierNode.payload);
        }
    }

    public final int hashCode() {
        return this.node.hashCode();
    }
}
