/*
 * Holds the saved floats, target, state and step label of a suspended ProcessingService.process
 * call, and resumes it by calling process again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public float F$0;
    public float F$1;
    public ProcessingTarget L$0;
    public ProcessingState L$1;
    public Object result;
    public int label;

    public ProcessingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the lower bits keep the step that process
        // continues from.
        this.label |= Integer.MIN_VALUE;
        return ProcessingService.process(null, 0.0f, 0.0f, null, null, null, this);
    }
}
