/*
 * Runs one of three layout steps for a NodeLayout, chosen by the index fixed at construction.
 * Index 0 saves and resets every child's place order and placed flag, runs the node's layout pass,
 * then compares old and new orders to invalidate the parent and mark children left unplaced. Index
 * 1 measures the node with the layout's pendingPlacement value. Any other index places the node at
 * the layout's offset with its fraction and optional block. Every branch reads its inputs from the
 * owning NodeLayout and returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
/**
 * One runnable type for three actions picked by index: 0 lays out children, 1 measures, and any
 * other value places the node.
 */
public final class LayoutRunnable extends Lambda implements Function0 {
    public final int index;
    public final NodeLayout owner;

    public LayoutRunnable(NodeLayout layout, int i) {
        super(0);
        this.index = i;
        this.owner = layout;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        NodeLayout layout = this.owner;
        switch (i) {
            case 0:
                LayoutNodeLayoutDelegate nodeState = layout.state;
                nodeState.measureCount = 0;
                LayoutNode layoutNode = nodeState.node;
                MutableVector children = layoutNode.getChildren();
                Object[] objArr = children.getContent();
                int i2 = children.getSize();
                // Remember the previous place order and mark every child as not yet placed.
                for (int i3 = 0; i3 < i2; i3++) {
                    NodeLayout childLayout = ((LayoutNode) objArr[i3]).state.layout;
                    // Previous order is saved before the reset so children whose order changed can
                    // be found after placing.
                    childLayout.previousPlaceOrder = childLayout.placeOrder;
                    childLayout.placeOrder = Integer.MAX_VALUE;
                    childLayout.isPlaced = false;
                    // A child last recorded as used in the layout block is reset to NotUsed, so
                    // only this pass can mark that usage again.
                    if (childLayout.measuredByParent == UsageByParent.InLayoutBlock) {
                        childLayout.measuredByParent = UsageByParent.NotUsed;
                    }
                }
                LayoutNode node = nodeState.node;
                // For a root node, each direct child's cached state is flagged pendingRemeasure
                // only around the place call below; the second root check clears the flag right
                // after.
                if (layout.getNode().isRoot) {
                    ChildList childList = (ChildList) node.getChildList();
                    int size = ((MutableVector) childList.items).getSize();
                    for (int i4 = 0; i4 < size; i4++) {
                        ((ColorFilter2) ((LayoutNode) childList.get(i4)).modifierNode.cacheState).pendingRemeasure = true;
                    }
                }
                // After this call, any child whose place order is still Integer.MAX_VALUE is
                // treated by the checks below as not placed in this pass.
                layout.getNode().getLayoutPass().place();
                if (layout.getNode().isRoot) {
                    ChildList childList2 = (ChildList) node.getChildList();
                    int size2 = ((MutableVector) childList2.items).getSize();
                    for (int i5 = 0; i5 < size2; i5++) {
                        ((ColorFilter2) ((LayoutNode) childList2.get(i5)).modifierNode.cacheState).pendingRemeasure = false;
                    }
                }
                MutableVector children2 = node.getChildren();
                Object[] objArr2 = children2.getContent();
                int size3 = children2.getSize();
                for (int i6 = 0; i6 < size3; i6++) {
                    LayoutNode layoutNode2 = (LayoutNode) objArr2[i6];
                    LayoutNodeLayoutDelegate childState = layoutNode2.state;
                    // A changed placement order invalidates the parent's layout.
                    if (childState.layout.previousPlaceOrder != childState.layout.placeOrder) {
                        // These two calls run once for each child whose order differs, so several
                        // reordered children repeat them on the same parent.
                        node.invalidateLayout();
                        node.clearPending();
                        // Integer.MAX_VALUE is the reset marker, so these children were not placed
                        // in this pass and are marked not placed.
                        if (childState.layout.placeOrder == Integer.MAX_VALUE) {
                            // For example, a child with previous order 3 and current order
                            // MAX_VALUE invalidates the parent, is marked not placed in its
                            // lookahead subtree only if detached from lookahead or inside it, and
                            // then has its own layout invalidated.
                            if (childState.detachedFromLookahead || NodeChecks.isInLookahead(layoutNode2)) {
                                childState.lookaheadDelegate.markSubtreeNotPlaced(false);
                            }
                            childState.layout.invalidate();
                        }
                    }
                }
                MutableVector children3 = node.getChildren();
                Object[] objArr3 = children3.getContent();
                int size4 = children3.getSize();
                for (int i7 = 0; i7 < size4; i7++) {
                    LookaheadState lookaheadState = ((LayoutNode) objArr3[i7]).state.layout.lookahead;
                    // getClass() dereferences lookaheadState, so a null lookahead throws
                    // NullPointerException here instead of being skipped.
                    lookaheadState.getClass();
                    // Lookahead dirty flags are cleared only after every child has been checked.
                    lookaheadState.dirty = false;
                }
                return unit;
            case 1:
                // Only measures; placement happens in the other branches.
                layout.state.getNode().measure(layout.pendingPlacement);
                return unit;
            default:
                LayoutNodeLayoutDelegate nodeState2 = layout.state;
                Coordinates coordinates = nodeState2.getNode().coordinates;
                // Falls back to the owner's placement scope when the node has no coordinates or
                // those coordinates have no scope.
                Adapter placementScope = (coordinates == null || (placementScope = coordinates.scope) == null) ? ((Owner) LayoutModule.getOwner(nodeState2.node)).getPlacementScope() : placementScope;
                // The offset is a packed long that OffsetMath.offsetBy combines with the node's
                // apparentOffset before placing.
                long j = layout.offset;
                float f = layout.fraction;
                Function1 transform = layout.block;
                // Both branches attach the node to the chosen placement scope before placeAt,
                // which needs that order; they differ only in passing null or the block as the
                // last argument.
                if (transform == null) {
                    Placeable node2 = nodeState2.getNode();
                    Adapter.attach(placementScope, node2);
                    node2.placeAt(OffsetMath.offsetBy(j, node2.apparentOffset), f, null);
                } else {
                    Placeable node3 = nodeState2.getNode();
                    Adapter.attach(placementScope, node3);
                    node3.placeAt(OffsetMath.offsetBy(j, node3.apparentOffset), f, transform);
                }
                return unit;
        }
    }
}
