// WorkerThreadFactory: the threads of DefaultProvider 20's single-worker executor (daemon threads).
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    public final int kind;

    public WorkerThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker-" + this.kind);
        thread.setDaemon(true);
        return thread;
    }
}
