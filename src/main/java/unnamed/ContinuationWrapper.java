/*
 * A job completion handler whose action depends on kind: 0 disposes a handle, 1 passes the cause
 * to a function, and any other kind resumes a continuation with the job's final result. target
 * must have the type its kind expects, or the cast fails.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

public final class ContinuationWrapper extends JobNode {
    public final int kind;
    public final Object target;

    public ContinuationWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean getOnCancelling() {
        // Every kind answers false, so the node runs when the job completes rather than when it
        // starts cancelling.
        switch (kind) {
            case 0: return false;
            case 1: return false;
            default: return false;
        }
    }

    @Override
    public final void invoke(Throwable cause) {
        switch (kind) {
            case 0: {
                ((DisposableHandle) target).dispose();
                break;
            }
            case 1: {
                ((Function1) target).invoke(cause);
                break;
            }
            default: {
                JobSupport job = getJob();
                Object state = job.getState$kotlinx_coroutines_core();
                // An exceptionally ended job resumes the continuation with a failure carrying its
                // cause; any other state is unboxed into the result.
                if (state instanceof CompletedExceptionally) {
                    ((Continuation) target).resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
                } else {
                    ((Continuation) target).resumeWith(JobSupportKt.unboxState(state));
                }
                break;
            }
        }
    }
}
