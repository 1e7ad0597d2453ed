/*
 * Completion handler attached to one of several awaited jobs that share an AwaitGroup and a single
 * continuation. The first failure resumes the continuation with the cause and disposes the group's
 * other handlers. Otherwise the last job to finish collects every value and resumes the
 * continuation with them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

public final class AwaitAllNode extends JobNode {
    public static final AtomicReferenceFieldUpdater disposerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public DisposableHandle handle;
    public final AwaitGroup group;
    public final CancellableContinuation continuation;

    public AwaitAllNode(AwaitGroup group, CancellableContinuation continuation) {
        this.group = group;
        this.continuation = continuation;
    }

    @Override
    public final boolean getOnCancelling() {
        // false means invoke runs when the job has completed, not when it starts cancelling.
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        CancellableContinuation continuation = this.continuation;
        if (th != null) {
            Object token = continuation.tryResume(new HandledException(th, false), null);
            // tryResume returns null once the continuation has already been resumed, so only the
            // first failing node completes it and disposes the handlers.
            if (token != null) {
                continuation.completeResume(token);
                DisposeHandlersOnCancel handlers = (DisposeHandlersOnCancel) disposerUpdater.get(this);
                if (handlers != null) {
                    handlers.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        AtomicIntegerFieldUpdater pendingCount = AwaitGroup.pendingCount;
        // Only the decrement that reaches zero builds the list: with three deferreds, the third
        // completion resumes, and the values keep the order of the deferreds array.
        if (pendingCount.decrementAndGet(this.group) == 0) {
            DeferredValue[] deferreds = this.group.deferreds;
            ArrayList arrayList = new ArrayList(deferreds.length);
            for (DeferredValue deferred : deferreds) {
                arrayList.add(deferred.getCompleted());
            }
            continuation.resumeWith(arrayList);
        }
    }
}
