/*
 * A Compose modifier element that creates a KeyedNode from a key and an optional
 * NestedScrollConnector, and on update moves the existing node to the current values. Equality
 * over both fields decides whether Compose must update the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;
final class KeyedElement extends ModifierNodeElement {
    public final FrameTimer key;
    public final NestedScrollConnector node;

    public KeyedElement(FrameTimer key, NestedScrollConnector node) {
        this.key = key;
        this.node = node;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyedElement)) {
            return false;
        }
        KeyedElement element = (KeyedElement) other;
        if (!Intrinsics.areEqual(element.key, this.key)) {
            return false;
        }
        return Intrinsics.areEqual(element.node, this.node);
    }

    @Override
    public final int hashCode() {
        // key must be non-null here. A null node contributes 0.
        int i = this.key.hashCode() * 31;
        NestedScrollConnector node = this.node;
        return i + (node != null ? node.hashCode() : 0);
    }

    @Override
    public final Modifier.Node create() {
        return new KeyedNode(this.key, this.node);
    }

    @Override
    public final void update(Modifier.Node node) {
        KeyedNode detector = (KeyedNode) node;
        detector.key = this.key;
        NestedScrollConnector target = detector.connector;
        // Detaches the old connector first. If that same connector is kept, its preParent is
        // restored below only while the node is attached.
        if (target.preParent == detector) {
            target.preParent = null;
        }
        NestedScrollConnector next = this.node;
        // A null connector gives the node a fresh one on every update. A different connector
        // replaces the old one, and the same one is kept.
        if (next == null) {
            detector.connector = new NestedScrollConnector();
        } else if (next != target) {
            detector.connector = next;
        }
        // Only an attached node points the connector back at itself and resets the cached parents
        // and scope.
        if (detector.attached) {
            NestedScrollConnector replacement = detector.connector;
            replacement.preParent = detector;
            replacement.postParent = null;
            detector.cachedParent = null;
            replacement.scopeProvider = new IndexedAction(13, detector);
            replacement.scope = detector.currentScope();
        }
    }
}
