package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * Cancel handler whose action depends on kind: 0 disposes, 1 invokes a transform, anything else
 * resumes an await continuation.
 */
public final class ContinuationWrapper extends JobChildNode {
    public final int kind;
    public final Object target;

    public ContinuationWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isCancelable() {
        switch (kind) {
            case 0: return false;
            case 1: return false;
            default: return false;
        }
    }

    @Override
    public final void onCancel(Throwable cause) {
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
                JobImpl job = getJob();
                // A handled failure resumes the waiter with a failure result; any other state is
                // unboxed and passed as the value.
                Object state = JobImpl.STATE.get(job);
                if (state instanceof HandledException) {
                    ((AwaitContinuation) target).resumeWith(ResultKt.createFailure(((HandledException) state).exception));
                } else {
                    ((AwaitContinuation) target).resumeWith(ThrowableUtils.unboxState(state));
                }
                break;
            }
        }
    }
}
