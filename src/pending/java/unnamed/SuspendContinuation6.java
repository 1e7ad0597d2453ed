/*
 * Continuation state for a suspending attachInputSession call, which resumes by storing the result
 * and calling it again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendContinuation6(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering attachInputSession tags this
        // continuation as a resumption.
        this.label |= 0x80000000;
        TextInputSessionKt.attachInputSession(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
