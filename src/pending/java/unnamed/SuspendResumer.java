/*
 * Acts as the continuation for a suspending call on SuspendOwner. When resumed, it stores the
 * incoming result, sets the sign bit of resumeState, and re-enters resumeSuspended with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumer extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public long savedLong;
    public int resumeState;

    public SuspendResumer(SuspendOwner suspender, Continuation continuation) {
        super(continuation);
        this.owner = suspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of the state
        // as they were.
        resumeState |= Integer.MIN_VALUE;
        return owner.resumeSuspended(0L, this);
    }
}
