/*
 * Coroutine bound to one thread. When the coroutine completes on a different thread, it unparks
 * the stored thread so that thread, if it is parked, can continue.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class ThreadResumer extends AbstractCoroutine {
    public final Thread thread;
    public final EventLoop continuation;

    public ThreadResumer(CoroutineContext context, Thread thread, EventLoop continuation) {
        super(context, true, true);
        this.thread = thread;
        this.continuation = continuation;
    }

    @Override
    public final void afterCompletion(Object result) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.thread;
        // No unpark is needed when completion runs on the stored thread itself, because that
        // thread cannot be parked while it runs this code.
        if (!Intrinsics.areEqual(currentThread, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
