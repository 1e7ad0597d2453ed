package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.Pair;
/**
 * Resumes a continuation while keeping a context value saved in a per-thread slot, so it can be
 * restored after resumption.
 */
public final class dl4 extends pu3 {
    public final ThreadLocal e;

    private volatile boolean threadLocalIsSet;

    public dl4(Continuation continuation, CoroutineContext context) {
        // Adds the mv.c element only when the context lacks it, so an existing one is never
        // replaced.
        super(continuation, context.r(mv.c) == null ? context.o(mv.c) : context);
        this.e = new ThreadLocal();
        if (!(continuation.getContext().r(n95.V) instanceof ja0)) {
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, oldValue);
            m0(context, oldValue);
        }
    }

    /**
     * Clears this thread's slot, returning false only when a value was set and already taken on
     * this thread.
     */
    public final boolean l0() {
        boolean z = this.threadLocalIsSet && this.e.get() == null;
        this.e.remove();
        return !z;
    }

    public final void m0(CoroutineContext context, Object obj) {
        // The volatile flag is set before the slot so z knows a thread-local may need restoring.
        this.threadLocalIsSet = true;
        this.e.set(new Pair(context, obj));
    }

    @Override
    public final void z(Object obj) {
        // Restores the saved context value first, then clears the slot so it cannot be restored
        // twice.
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.e.get();
            if (pair != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            this.e.remove();
        }
        Object result = m95.U(obj);
        Continuation continuation = this.d;
        CoroutineContext context = continuation.getContext();
        Object oldValue = ThreadContextKt.updateThreadContext(context, null);
        dl4 undispatched = oldValue != eb4.d ? m95.h0(continuation, context, oldValue) : null;
        try {
            this.d.l(result);
        } catch (Throwable th) {
            // The old value is restored on failure too, unless an undispatched wrapper now owns
            // the restore.
            if (undispatched == null || undispatched.l0()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
            throw th;
        }
        if (undispatched != null && !undispatched.l0()) {
            return;
        }
        ThreadContextKt.restoreThreadContext(context, oldValue);
    }
}
