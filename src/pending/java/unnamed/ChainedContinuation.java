/*
 * Saved state of a suspended Chainer.resume call: the fields keep its locals across suspension
 * points, and step tracks where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class ChainedContinuation extends ContinuationImpl {
    public final Chainer owner;
    public Function0 action;
    public int step;
    public float scale;
    public Object value;
    public Function callback;

    public ChainedContinuation(Chainer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Setting the sign bit of step marks this call as a resumption, so resume reuses this
        // object instead of starting afresh.
        step |= Integer.MIN_VALUE;
        return owner.resume(
            null,
            null,
            this
        );
    }
}
