/*
 * Continuation for a suspending call to owner.runSuspending. When resumed, it records the result,
 * sets the sign bit of label and calls runSuspending again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SpacingTokens owner;

    public ResumeContinuation2(SpacingTokens owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.runSuspending(this);
        // The suspension marker is passed up unchanged; any other result is boxed by Results.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Results.box(result);
    }
}
