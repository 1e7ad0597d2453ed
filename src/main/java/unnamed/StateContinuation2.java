/*
 * Continuation for SuspendingLoader.load that keeps the resume value and the state label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingLoader owner;

    public StateContinuation2(SuspendingLoader coroutine, Continuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object coroutine) {
        this.result = coroutine;
        // Setting the sign bit marks the call as a resume; load then re-enters with a null first
        // argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
