// JobHolder: the job a lifecycle watcher stops with its owner (ActionDispatcher3 13: LifecycleWatcher 1).
package unnamed;

import kotlinx.coroutines.Job;

public final class JobHolder {
    public Job job;

    public final void cancel() {
        Job current = this.job;
        if (current != null) {
            current.cancel(null);
        }
        this.job = null;
    }
}
