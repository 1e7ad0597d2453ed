package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

/** Posted by LiquidMergeUpdateAction's failure form: resumes the waiting continuation with the failure, once. */
public final class FailRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final CoroutineScope scope;
    public final Throwable error;
    public final Ref.ObjectRef ref;

    public FailRunnable(CancellableContinuation continuation, CoroutineScope scope, Throwable error, Ref.ObjectRef ref) {
        this.continuation = continuation;
        this.scope = scope;
        this.error = error;
        this.ref = ref;
    }

    @Override
    public final void run() {
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(ResultKt.createFailure(this.error));
        }
    }
}
