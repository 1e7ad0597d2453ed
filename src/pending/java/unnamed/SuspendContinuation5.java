/*
 * A continuation for the suspending TaggedHolder.applyWatermark that holds its locals across
 * suspensions. When resumed, it stores the result, sets the label's sign bit to mark resumption
 * and calls applyWatermark again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;
public final class SuspendContinuation5 extends ContinuationImpl {
    public Ref.ObjectRef attempt;
    public LogoDetail holder;
    public GlassParams cursor;
    public int stateBits;
    public final TaggedHolder owner;
    public Object result;
    public int label;

    public SuspendContinuation5(TaggedHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return owner.applyWatermark(null, null, this);
    }
}
