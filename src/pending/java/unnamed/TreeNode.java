/*
 * A Compose modifier node that stores its latest remeasure value and links to other nodes of its
 * kind through prev and next. bindOwner decides which node under this one should hold a given
 * owner. It either keeps the current prev or searches descendants for a new one. When that choice
 * changes, it rebinds the new branch and unlinks the old. onDetach clears both links, so a
 * detached node keeps no references to others.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;
import kotlin.jvm.internal.Intrinsics;

public final class TreeNode extends Modifier.Node implements TraversableNode, RemeasuredNode {
    public long stamp;
    public TreeNode prev;
    public TreeNode next;

    public TreeNode() {
        super();
    }

    @Override
    public final void onRemeasured(long value) {
        this.stamp = value;
    }

    @Override
    public final Object getTraverseKey() {
        return SpacingTokens.TRAVERSE_KEY;
    }

    @Override
    public final void onDetach() {
        this.next = null;
        this.prev = null;
    }

    public final boolean hasLeftmost() {
        boolean found;
        // Follows prev first and next otherwise, returning false at a node that has neither link.
        if (this.prev == null) {
            if (this.next == null) {
                found = false;
            } else {
                found = this.next.hasLeftmost();
            }
        } else {
            found = this.prev.hasLeftmost();
        }
        return found;
    }

    public final void updateFirst() {
        if (this.next == null) {
            if (this.prev == null) {
            } else {
                this.prev.updateFirst();
            }
        } else {
            this.next.updateFirst();
        }
    }

    /**
     * Recurses into next and then prev before clearing its own prev; next itself is left set.
     */
    public final void detachChildren() {
        if (this.next != null) {
            this.next.detachChildren();
        }
        if (this.prev != null) {
            this.prev.detachChildren();
        }
        this.prev = null;
    }

    public final void bindOwner(TypedHolder owner) {
        TreeNode current = this.prev;
        TreeNode target;
        // Keeps the current prev when BoundsChecks reports the owner's position inside it, which
        // avoids a new descendant search.
        if (current != null && BoundsChecks.containsPosition(current, CoverFiles.positionOf(owner))) {
            target = current;
        } else {
            TraversableNode found;
            // A detached node has no tree to search, so no target is found.
            if (!this.getNode().isAttached()) {
                found = null;
            } else {
                // Search the descendants for a node that accepts the owner.
                ValueRef ref = new ValueRef(0);
                // DropTargetVisitor stores its match in ref.value, which stays at its initial
                // value if nothing matches.
                NodeTraversal.traverseDescendants(this, new DropTargetVisitor(ref, this, owner, 1));
                found = (TraversableNode) ref.value;
            }
            target = (TreeNode) found;
        }
        // A new target with no previous one is refreshed and bound, and next's chain is detached.
        // A lost target hands the owner to next and detaches the old node. A switched target binds
        // the new one and detaches the old. An unchanged target is bound again, or next is bound
        // if there is none.
        if (target != null && current == null) {
            target.updateFirst();
            target.bindOwner(owner);
            if (this.next != null) {
                this.next.detachChildren();
            }
        } else if (target == null && current != null) {
            if (this.next != null) {
                this.next.updateFirst();
                this.next.bindOwner(owner);
            }
            current.detachChildren();
        } else if (!Intrinsics.areEqual(target, current)) {
            if (target != null) {
                target.updateFirst();
                target.bindOwner(owner);
            }
            if (current != null) {
                current.detachChildren();
            }
        } else if (target != null) {
            target.bindOwner(owner);
        } else if (this.next != null) {
            this.next.bindOwner(owner);
        }
        // Records the chosen target, possibly null, as the new prev for the next call.
        this.prev = target;
    }

    public final void updateLast() {
        if (this.next == null) {
            if (this.prev == null) {
            } else {
                this.prev.updateLast();
            }
        } else {
            this.next.updateLast();
        }
    }
}
