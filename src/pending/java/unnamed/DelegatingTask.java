package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred call that forwards its captured arguments to owner.track when run.
 */
public final class DelegatingTask extends Lambda implements ClickAction {
    public final TaskTracker owner;
    public final ClickAction action;
    public final TaskKey taskKey;
    public final String key;
    public final FrameContext options;

    public DelegatingTask(TaskTracker owner, ClickAction action, TaskKey task, String key, FrameContext options) {
        super(0);
        this.owner = owner;
        this.action = action;
        this.taskKey = task;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object run() {
        this.owner.track(this.action, this.taskKey, this.key, this.options);
        return Unit.INSTANCE;
    }
}
