/*
 * Wraps one of three layout actions on a LayoutNode as a no-argument function, chosen by taskId
 * when invoked. Id 0 places the node's children through its lookahead measure result and then
 * reports children that dropped out of placement; id 1 places the node's lookahead delegate at the
 * node's position within a chosen placement scope; any other id pushes layerParams into the
 * lookahead delegate. Every path returns Unit, and all node fields are read at invoke time, not at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
public final class LayoutPassTask extends Lambda implements Function0 {
    public final int taskId;
    public final LayoutNode node;

    /**
     * taskId is not checked: any value other than 0 or 1 runs the default branch.
     */
    public LayoutPassTask(LayoutNode layoutNode, int taskId) {
        super(0);
        this.taskId = taskId;
        this.node = layoutNode;
    }

    @Override
    public final Object invoke() {
        int i = this.taskId;
        Unit unit = Unit.INSTANCE;
        LayoutNode layoutNode = this.node;
        switch (i) {
            case 0:
                // Lays out the children again and marks those that were not placed in this pass
                LayoutDelegate layoutDelegate = layoutNode.layoutDelegate;
                layoutDelegate.nextPlaceOrder = 0;
                MutableVector children = layoutDelegate.node.children();
                int size = children.getSize();
                Object[] items = children.getContent();
                for (int i3 = 0; i3 < size; i3++) {
                    LayoutNode layoutNode2 = ((LayoutNode) items[i3]).layoutDelegate.passDelegate;
                    layoutNode2.getClass();
                    // Each child's last order is saved and its current order set to
                    // Integer.MAX_VALUE as a not-placed marker; the comparison after placeChildren
                    // depends on this.
                    layoutNode2.previousPlaceOrder = layoutNode2.placeOrder;
                    layoutNode2.placeOrder = Integer.MAX_VALUE;
                    if (layoutNode2.usage == UsageState.InLayoutBlock) {
                        layoutNode2.usage = UsageState.NotUsed;
                    }
                }
                LayoutNode nodeEntity = layoutDelegate.node;
                MutableVector children2 = nodeEntity.children();
                int size2 = children2.getSize();
                Object[] items2 = children2.getContent();
                for (int i5 = 0; i5 < size2; i5++) {
                    LayoutNode layoutNode3 = ((LayoutNode) items2[i5]).layoutDelegate.passDelegate;
                    layoutNode3.getClass();
                    layoutNode3.flags.getClass();
                }
                InnerCoordinator innerCoordinator = layoutNode.coordinator().lookahead;
                // Each child's lookahead delegate copies the parent's placing flag before
                // placement and has it cleared to false afterwards, so the flag is only set while
                // placeChildren runs.
                if (innerCoordinator != null) {
                    boolean placing = innerCoordinator.placing;
                    NodeSnapshot childList = (NodeSnapshot) nodeEntity.childList();
                    int count = ((MutableVector) childList.vector).getSize();
                    for (int i6 = 0; i6 < count; i6++) {
                        InnerCoordinator childLookahead = ((NodeCoordinator) ((LayoutNode) childList.get(i6)).nodes.outer).lookaheadDelegate();
                        if (childLookahead != null) {
                            childLookahead.placing = placing;
                        }
                    }
                }
                OuterCoordinator outerCoordinator = layoutNode.coordinator().lookahead;
                outerCoordinator.getClass();
                // Placing the children is the step that can give them a real placeOrder; any child
                // not placed keeps MAX_VALUE.
                outerCoordinator.measureResult().placeChildren();
                if (layoutNode.coordinator().lookahead != null) {
                    NodeSnapshot childList2 = (NodeSnapshot) nodeEntity.childList();
                    int count2 = ((MutableVector) childList2.vector).getSize();
                    for (int i7 = 0; i7 < count2; i7++) {
                        InnerCoordinator childLookahead2 = ((NodeCoordinator) ((LayoutNode) childList2.get(i7)).nodes.outer).lookaheadDelegate();
                        if (childLookahead2 != null) {
                            childLookahead2.placing = false;
                        }
                    }
                }
                MutableVector children3 = nodeEntity.children();
                int size3 = children3.getSize();
                Object[] items3 = children3.getContent();
                for (int i9 = 0; i9 < size3; i9++) {
                    LayoutNode layoutNode4 = ((LayoutNode) items3[i9]).layoutDelegate.passDelegate;
                    layoutNode4.getClass();
                    int previousOrder = layoutNode4.previousPlaceOrder;
                    int currentOrder = layoutNode4.placeOrder;
                    // Only children placed before but not in this pass are reported. Example:
                    // previous 3 and current MAX_VALUE calls onNotPlaced(true); previous and
                    // current both MAX_VALUE does not, so an unplaced child is reported once
                    // rather than on every pass.
                    if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                        layoutNode4.onNotPlaced(true);
                    }
                }
                MutableVector children4 = nodeEntity.children();
                int size4 = children4.getSize();
                Object[] items4 = children4.getContent();
                for (int i13 = 0; i13 < size4; i13++) {
                    LayoutNode layoutNode5 = ((LayoutNode) items4[i13]).layoutDelegate.passDelegate;
                    layoutNode5.getClass();
                    MeasureFlags measureFlags = layoutNode5.flags;
                    measureFlags.getClass();
                    // usedInLayout is cleared on each child once the pass has finished.
                    measureFlags.usedInLayout = false;
                }
                return unit;
            case 1:
                // Places the lookahead delegate with the parent's placement scope, or the owner's as fallback
                LayoutDelegate layoutDelegate2 = layoutNode.layoutDelegate;
                // With a lookahead root, or after a placement in lookahead, the wrapper
                // coordinator's own placementScope is used; otherwise the scope comes from the
                // wrapper's lookahead delegate. In both branches the owner's placement scope is
                // the fallback when none is found.
                if (DeviceInfo.hasLookaheadRoot(layoutDelegate2.node) || layoutDelegate2.placedInLookahead) {
                    InnerCoordinator innerCoordinator2 = layoutDelegate2.outer().wrapper;
                    Adapter adapter = innerCoordinator2 != null ? innerCoordinator2.placementScope : null;
                    if (adapter == null) {
                        adapter = ((Owner) LayoutUtils.ownerOf(layoutDelegate2.node)).getPlacementScope();
                    }
                    OuterCoordinator lookahead = layoutDelegate2.outer().lookaheadDelegate();
                    lookahead.getClass();
                    Adapter.placeAt(adapter, lookahead, layoutNode.position);
                } else {
                    NodeCoordinator colorFilter2 = layoutDelegate2.outer().wrapper;
                    Adapter placementScope = null;
                    if (colorFilter2 != null) {
                        InnerCoordinator parentLookahead = colorFilter2.lookaheadDelegate();
                        if (parentLookahead != null) {
                            placementScope = parentLookahead.placementScope;
                        }
                    }
                    if (placementScope == null) {
                        placementScope = ((Owner) LayoutUtils.ownerOf(layoutDelegate2.node)).getPlacementScope();
                    }
                    OuterCoordinator lookahead2 = layoutDelegate2.outer().lookaheadDelegate();
                    lookahead2.getClass();
                    Adapter.placeAt(placementScope, lookahead2, layoutNode.position);
                }
                return unit;
            default:
                // Any taskId other than 0 or 1 lands here and hands layerParams to the outer
                // lookahead delegate.
                RenderTarget renderTarget = layoutNode.layoutDelegate.outer().lookaheadDelegate();
                renderTarget.getClass();
                renderTarget.update(layoutNode.layerParams);
                return unit;
        }
    }
}
