/*
 * Holds the suspension state (owner, result and label) for a suspending call to BoxParser.parse.
 * Resuming stores the value in result, sets label's sign bit, and calls parse again with null
 * arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public ExportOperation owner;
    public Object result;
    public int label;

    public ContinuationState2(final Continuation producerNode) {
        super(producerNode);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return BoxParser.parse(null, null, null, this);
    }
}
