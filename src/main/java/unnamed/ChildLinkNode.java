/*
 * Links a child job to the job this node is attached to: invoke passes that job's cancellation
 * down to the child, and childCancelled passes the child's cancellation up.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;

public final class ChildLinkNode extends JobNode implements ChildHandle {
    public final ChildJob node;

    public ChildLinkNode(ChildJob node) {
        this.node = node;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final Job getParent() {
        return getJob();
    }

    /**
     * Returning true makes the node fire as soon as the owning job starts cancelling, not only
     * once it completes.
     */
    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.node.parentCancelled(getJob());
    }
}
