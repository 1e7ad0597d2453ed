/*
 * Continuation for the suspending ContextHolder2.execute. On resume it records the result, sets
 * the top bit of label, and re-enters execute with itself and null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExecuteContinuation extends ContinuationImpl {

    public final ContextHolder2 holder;

    public Object result;
    public int label;

    public ExecuteContinuation(ContextHolder2 holder2, Continuation completion) {
        super(completion);
        this.holder = holder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object n = this.holder.execute(this, null, null);
        // A suspension marker is passed up as is; any other result is boxed through Results.box.
        if (n == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return n;
        }
        return Results.box(n);
    }
}
