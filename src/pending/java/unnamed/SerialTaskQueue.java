package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Holds a lock, a task list and an active flag; the executor is only null-checked, and neither the
 * executor nor the listener is stored.
 */
public final class SerialTaskQueue
{
    public final Object lock;
    public final ArrayList tasks;
    public boolean active;
    
    public SerialTaskQueue(final Executor executor, final TaskListener listener) {
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
