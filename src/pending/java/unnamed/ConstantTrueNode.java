/*
 * A Job that always reports active and never cancelled, whatever JobSupport tracks, and that
 * returns itself as its node.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ConstantTrueNode extends JobSupport implements Job {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ConstantTrueNode getNode() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }
}
