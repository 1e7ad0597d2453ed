/*
 * Holds suspension state for PaymentFlow.process. On resume, invokeSuspend stores the result and
 * flags the resume. It then re-enters process with a null first argument and this object, so
 * process continues from the saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentContinuation extends ContinuationImpl {
    public CoroutineScopeLike session;
    public Object response;
    public int state;

    public PaymentContinuation(Continuation producerNode) {
        super(producerNode);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        // The top bit marks this continuation as being resumed.
        this.state |= Integer.MIN_VALUE;
        return PaymentFlow.process(null, this);
    }
}
