/*
 * Compose modifier element that carries a beyond-bounds state, info and orientation into a
 * LazyLayoutBeyondBoundsModifierNode. create() builds the node once, and update() copies the same
 * three values into an existing node. Compose calls update() when a new element is not equal to
 * the previous one, so equals and hashCode both cover exactly these three fields.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement2 extends ModifierNodeElement {
    public final LazyLayoutBeyondBoundsState key;
    public final LazyLayoutBeyondBoundsInfo inspector;
    public final Orientation nodeType;

    public NodeElement2(LazyLayoutBeyondBoundsState rr1Var, LazyLayoutBeyondBoundsInfo requestQueue, Orientation orientation2) {
        this.key = rr1Var;
        this.inspector = requestQueue;
        this.nodeType = orientation2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument also fails instanceof, so it returns false.
        if (!(obj instanceof NodeElement2)) {
            return false;
        }
        NodeElement2 nodeElement2 = (NodeElement2) obj;
        LazyLayoutBeyondBoundsState rr1Var = nodeElement2.key;
        LazyLayoutBeyondBoundsState rr1Var2 = this.key;
        // Intrinsics.areEqual accepts nulls, and the orientation is compared by identity.
        return Intrinsics.areEqual(rr1Var2, rr1Var) 
                && Intrinsics.areEqual(this.inspector, nodeElement2.inspector) 
                && this.nodeType == nodeElement2.nodeType;
    }

    @Override
    public final Modifier.Node create() {
        LazyLayoutBeyondBoundsModifierNode lazyListLayout = new LazyLayoutBeyondBoundsModifierNode();

        // Node fields o, p and q get the same values in update(), so a new node and an updated one
        // end up alike.
        lazyListLayout.o = this.key;
        lazyListLayout.p = this.inspector;
        lazyListLayout.q = this.nodeType;

        return lazyListLayout;
    }

    @Override
    public final void update(Modifier.Node baseCallback) {
        LazyLayoutBeyondBoundsModifierNode node = (LazyLayoutBeyondBoundsModifierNode) baseCallback;

        node.o = this.key;
        node.p = this.inspector;
        node.q = this.nodeType;
    }

    @Override
    public final int hashCode() {
        // With key hash 1 and info hash 2, HashCombiner.combine receives (2 + 31 * 1) * 31 = 1023,
        // and the orientation's hash is added to its result.
        return this.nodeType.hashCode() 
                + HashCombiner.combine(
                        ((this.inspector.hashCode() + (this.key.hashCode() * 31)) * 31), 
                        31, 
                        false
                );
    }
}
