/*
 * Holds a lock object, a task list and an active flag; a null executor fails at construction.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import java.util.concurrent.Executor;

public final class SerialTaskQueue
{
    public final Object lock;
    public final ArrayList tasks;
    public boolean active;
    
    public SerialTaskQueue(final Executor executor, final Function0 listener) {
        executor.getClass();
        this.lock = new Object();
        this.tasks = new ArrayList();
    }
}
