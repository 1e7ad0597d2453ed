package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadResumer extends r0 {
    public final Thread thread;
    public final yu0 continuation;

    public ThreadResumer(CoroutineContext context, Thread thread, yu0 continuation) {
        super(context, true);
        this.thread = thread;
        this.continuation = continuation;
    }

    @Override
    public final void x(Object result) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.thread;
        if (!Intrinsics.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
