/*
 * Coroutine continuation for ResultProducer.produce: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and re-enters produce with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultProducer owner;

    public ResultContinuation4(ResultProducer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set high bit lets produce tell a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.produce(this);
    }
}
