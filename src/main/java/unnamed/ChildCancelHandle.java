/*
 * Disposable handle reporting a child's cancellation cause to its parent Job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.DisposableHandle;

public interface ChildCancelHandle extends DisposableHandle {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
