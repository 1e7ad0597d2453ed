/*
 * Continuation for LoadStateHolder.runLoad: each resume stores the value in result, sets the top
 * bit of label, and calls runLoad on owner again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {

    public Object result;
    public int label;

    public final LoadStateHolder owner;
    public SingleMapLocationRequest sequence;
    public Object pending;

    public ResumableCall(LoadStateHolder  trackRenderer, Continuation completion) {
        super(completion);
        this.owner = trackRenderer;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.runLoad(null, null, this);
    }
}
