/*
 * Compose modifier element that configures a vertical UndispatchedScope node from an anchor, a
 * flag and two Function3 callbacks. create builds the node once. update copies new values onto an
 * existing node and tells it whether its anchor or orientation changed, so Compose can reuse nodes
 * across recompositions. equals and hashCode cover the same fields, which lets Compose skip update
 * when an equal element is supplied again.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;
public final class VerticalChainNode extends ModifierNodeElement {
    /**
     * One factory instance shared by every element and node of this type.
     */
    public static final FileDeleterImpl FACTORY = new FileDeleterImpl(9);
    public final VerticalAnchor startAnchor;
    public final boolean flag;
    public final Function3 topAnchor;
    public final Function3 bottomAnchor;

    public VerticalChainNode(VerticalAnchor verticalAnchor, boolean z, Function3 function3, Function3 function32) {
        this.startAnchor = verticalAnchor;
        this.flag = z;
        this.topAnchor = function3;
        this.bottomAnchor = function32;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass is never equal.
        if (obj != null && VerticalChainNode.class == obj.getClass()) {
            VerticalChainNode verticalChainNode = (VerticalChainNode) obj;
            if (Intrinsics.areEqual(this.startAnchor, verticalChainNode.startAnchor) && this.flag == verticalChainNode.flag && Intrinsics.areEqual(this.topAnchor, verticalChainNode.topAnchor) && Intrinsics.areEqual(this.bottomAnchor, verticalChainNode.bottomAnchor)) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final Modifier.Node create() {
        Orientation2 orientation2;
        // The node is built with the shared factory, the flag and vertical orientation. The anchor
        // and both callbacks are assigned right after construction.
        UndispatchedScope undispatchedScope = new UndispatchedScope(FACTORY, this.flag, null, orientation2 = Orientation2.Vertical);
        undispatchedScope.dispatcher = this.startAnchor;
        undispatchedScope.listener = orientation2;
        undispatchedScope.topAnchor = this.topAnchor;
        undispatchedScope.bottomAnchor = this.bottomAnchor;
        return undispatchedScope;
    }

    @Override // androidx.compose.ui.node.ModifierNodeElement
    public final void update(Modifier.Node drawNodeBase) {
        UndispatchedScope undispatchedScope = (UndispatchedScope) drawNodeBase;
        VerticalAnchor verticalAnchor = undispatchedScope.dispatcher;
        // The flag reports a structural change. It is true when the stored anchor differs or the
        // orientation is not already vertical.
        boolean z = true;
        if (!Intrinsics.areEqual(verticalAnchor, this.startAnchor)) {
            undispatchedScope.dispatcher = this.startAnchor;
        } else {
            z = false;
        }
        Orientation2 orientation2 = undispatchedScope.listener;
        Orientation2 orientation22 = Orientation2.Vertical;
        if (orientation2 != orientation22) {
            undispatchedScope.listener = orientation22;
            z = true;
        }
        // The callbacks are reassigned every time and are not compared, so they never set the
        // change flag.
        undispatchedScope.topAnchor = this.topAnchor;
        undispatchedScope.bottomAnchor = this.bottomAnchor;
        undispatchedScope.update(FACTORY, this.flag, null, orientation22, z);
    }

    public final int hashCode() {
        // Combines the vertical orientation, the anchor, the flag, both callbacks and fixed false
        // constants. It calls hashCode directly, so the anchor and both callbacks must be
        // non-null, unlike equals.
        int iHashCode = (Orientation2.Vertical.hashCode() + (this.startAnchor.hashCode() * 31)) * 31;
        return Boolean.hashCode(false) + ((this.bottomAnchor.hashCode() + ((this.topAnchor.hashCode() + HashCombiner.combine(HashCombiner.combine(iHashCode, 961, this.flag), 31, false)) * 31)) * 31);
    }
}
