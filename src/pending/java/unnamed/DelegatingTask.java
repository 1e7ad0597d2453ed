/*
 * Holds an owner, an action, a task key, a string key and a layout direction, all fixed at
 * construction, and does nothing until invoked; each invoke call makes one owner.track call with
 * them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.LayoutDirection;
/**
 * Deferred call that forwards its captured arguments to owner.track when run.
 */
public final class DelegatingTask extends Lambda implements Function0 {
    public final TaskTracker owner;
    public final Function0 action;
    public final TaskKey taskKey;
    public final String key;
    public final LayoutDirection options;

    public DelegatingTask(TaskTracker owner, Function0 action, TaskKey task, String key, LayoutDirection options) {
        // Arity 0 tells the Kotlin Lambda base this function takes no arguments, matching
        // Function0.
        super(0);
        this.owner = owner;
        this.action = action;
        this.taskKey = task;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        this.owner.track(this.action, this.taskKey, this.key, this.options);
        // Function0 must return an object, so the Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
