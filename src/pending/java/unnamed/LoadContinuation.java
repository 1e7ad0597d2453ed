/*
 * Carries the suspended state of ImageUtilsKt.load from one resumption to the next.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CoroutineScopeLike stateMachine;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label after storing the result, then re-enters load with null and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return ImageUtilsKt.load(null, this);
    }
}
