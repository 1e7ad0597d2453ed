/*
 * Scope coroutine that keeps, in a per-thread slot, a coroutine context and the thread-context
 * value to restore, and in afterResume restores it before resuming uCont inside uCont's own thread
 * context. The volatile threadLocalIsSet flag, set by saveThreadContext, tells afterResume and
 * clearThreadContext whether the slot was ever used.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.Pair;
public final class dl4 extends ScopeCoroutine {
    public final ThreadLocal e;

    private volatile boolean threadLocalIsSet;

    public dl4(Continuation continuation, CoroutineContext context) {
        // mv.c is added to the context only when it is absent, so an existing entry is kept.
        super(context.get(mv.c) == null ? context.plus(mv.c) : context, continuation);
        this.e = new ThreadLocal();
        // Only without a CoroutineDispatcher interceptor: the thread context is updated and at
        // once restored, leaving the thread unchanged, and the returned old value is saved for
        // afterResume.
        if (!(continuation.getContext().get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher)) {
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            ThreadContextKt.restoreThreadContext(context, oldValue);
            saveThreadContext(context, oldValue);
        }
    }

    public final boolean clearThreadContext() {
        // Returns false only when a save happened but this thread's slot is already empty; a set
        // flag with a stored pair returns true, and the slot is emptied in every case.
        boolean z = this.threadLocalIsSet && this.e.get() == null;
        this.e.remove();
        return !z;
    }

    public final void saveThreadContext(CoroutineContext context, Object obj) {
        // The volatile flag is set before the slot so afterResume knows a thread-local may need restoring.
        this.threadLocalIsSet = true;
        this.e.set(new Pair(context, obj));
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            Pair pair = (Pair) this.e.get();
            if (pair != null) {
                ThreadContextKt.restoreThreadContext((CoroutineContext) pair.getFirst(), pair.getSecond());
            }
            this.e.remove();
        }
        Object result = CompletionStateKt.recoverResult(obj, this.uCont);
        Continuation continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        Object oldValue = ThreadContextKt.updateThreadContext(context, null);
        // A returned UndispatchedCoroutine takes over the restore: the context is reset here only
        // when none was returned or its clearThreadContext returns true.
        UndispatchedCoroutine undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue) : null;
        try {
            this.uCont.resumeWith(result);
        } catch (Throwable th) {
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
            throw th;
        }
        if (undispatched != null && !undispatched.clearThreadContext()) {
            return;
        }
        ThreadContextKt.restoreThreadContext(context, oldValue);
    }
}
