/*
 * Continuation frame for CoverFiles.awaitStep. Its fields hold the suspended call's saved values.
 * invokeSuspend stores the resumed result, sets the sign bit of suspendFlags, and passes this
 * frame back to awaitStep to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendStateMachine extends ContinuationImpl {
    public long timeoutMillis;
    public Function1 onSuccess;
    public Function1 onFailure;
    public int stepIndex;
    public int retryCount;
    public int attempt;
    public Object pendingResult;
    public int suspendFlags;

    public SuspendStateMachine(Continuation producerNode) {
        super(producerNode);
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return CoverFiles.awaitStep(0L, null, null, this);
    }
}
