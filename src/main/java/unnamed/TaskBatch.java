// TaskBatch: a frame renderer's release steps in the order they run (ExceptionUtils.runTasks runs them all, keeping the first failure).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TaskBatch {
    public final ArrayList items;

    public TaskBatch(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public final void then(Object task) {
        this.items.add(task);
    }

    public final void chain(Object[] tasks) {
        this.items.addAll(Arrays.asList(tasks));
    }
}
