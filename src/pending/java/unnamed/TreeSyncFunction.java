/*
 * Traversal callbacks over SyncNodes tied to an owner SyncTree. Kind 0 pushes the owner's pending
 * state into each visited node and skips its subtree. Any other kind copies the node's pending
 * state into the owner and returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

public final class TreeSyncFunction implements Function1 {
    public final int kind;
    public final SyncTree owner;
    public TreeSyncFunction(SyncTree tree, int kind) {
        this.kind  = kind;
        this.owner = tree;
    }
    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        SyncTree owner = this.owner;
        SyncNode node = (SyncNode) object;
        switch (kind) {
            case 0: {
                node.getClass();
                SyncTree data = (SyncTree) node;
                SyncState pending = owner.pending;
                // Only nodes whose state differs are updated and refreshed. The node must be a
                // SyncTree, or the cast fails.
                if (!Intrinsics.areEqual(data.state, pending)) {
                    data.state = pending;
                    data.refresh();
                }
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            }
            default: {
                node.getClass();
                // The owner takes the visited node's pending state, not its current one.
                owner.state = ((SyncTree) node).pending;
                return Boolean.FALSE;
            }
        }
    }
}
