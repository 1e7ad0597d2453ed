/*
 * A one-argument visitor for tree traversals whose behaviour depends on which constructor built
 * it. Mode 0 visits drag-and-drop tree nodes, and mode 1 visits hover-icon nodes. Each call
 * returns a TraverseDescendantsAction telling the walker whether to continue, skip a subtree or
 * stop. In mode 1 the shared BooleanRef is the only way results reach the caller.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
public final class DragAndDropTraversal extends Lambda implements Function1 {
    public final Ref.BooleanRef dragState;
    public final int mode;

    public DragAndDropTraversal(Ref.BooleanRef builder) {
        super(1);
        this.mode = 1;
        this.dragState = builder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TreeNode treeNode = (TreeNode) obj;
                // A detached node's whole subtree is skipped, but the walk goes on with its
                // siblings.
                if (!treeNode.attached) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                }
                // A stale self reference at session start is only logged; the next line clears it
                // either way, so the session starts with it null.
                if (treeNode.next != null) {
                    DebugLog.error("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                treeNode.next = null;
                Ref.BooleanRef builder = this.dragState;
                builder.element = builder.element;
                return TraverseDescendantsAction.ContinueTraversal;
            default:
                // The first handled hover node sets the flag to false and ends the whole
                // traversal; unhandled nodes let the walk continue.
                if (((HoverIconModifierNode) obj).handled) {
                    this.dragState.element = false;
                    return TraverseDescendantsAction.CancelTraversal;
                }
                return TraverseDescendantsAction.ContinueTraversal;
        }
    }

    public DragAndDropTraversal(TypedHolder holder, TreeNode treeNode, Ref.BooleanRef builder) {
        super(1);
        this.mode = 0;
        this.dragState = builder;
    }
}
