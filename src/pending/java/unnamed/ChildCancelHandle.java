package unnamed;

import kotlinx.coroutines.Job;

/**
 * Disposable link to a parent Job that can be told a child was cancelled.
 */
public interface ChildCancelHandle extends Disposable {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
