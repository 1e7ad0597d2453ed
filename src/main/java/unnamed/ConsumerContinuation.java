/*
 * Holds the suspended state of EntitlementManager.resumePendingOperation. invokeSuspend stores the
 * resumed value, sets the label's top bit, and re-enters that method with this continuation as its
 * last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsumerContinuation extends ContinuationImpl {
    public EntitlementMarkerStore consumer;
    public int label;
    public Object result;

    public ConsumerContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EntitlementManager.INSTANCE.resumePendingOperation(null, null, this);
    }
}
