/*
 * Continuation for ResumeOwner.process that keeps its result, label and state across suspensions,
 * and on resumption calls process again with itself so that work continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendState state;
    public final ResumeOwner owner;

    public ResumeContinuation4(ResumeOwner transformCallable, Continuation continuation) {
        super(continuation);
        this.owner = transformCallable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
