/*
 * Continuation that carries state for ApiHelper.execute in its fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public StateHandle L$0;
    public PendingCall L$1;
    public int label;
    public Object result;

    public SuspendStateMachine4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of label, keeping its low bits, before calling
        // execute again with only this object.
        this.label |= Integer.MIN_VALUE;
        return ApiHelper.execute(null, null, this);
    }
}
