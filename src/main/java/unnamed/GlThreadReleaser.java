package unnamed;

import android.os.Handler;

/** The GL thread's queue: tasks posted to its Handler, at the front when asked. */
public final class GlThreadReleaser {
    public final Handler handler;

    public GlThreadReleaser(Handler handler) {
        this.handler = handler;
    }

    public final void submitTask(Runnable task, boolean first) {
        if (first) {
            this.handler.postAtFrontOfQueue(task);
        } else {
            this.handler.post(task);
        }
    }
}
