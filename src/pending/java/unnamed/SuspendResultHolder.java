/*
 * Continuation for ResizeAnimation.animateWithPhases. It keeps the owning animation, and on resume
 * stores the result, calls animateWithPhases(null, 0.0f, null, this) and returns whatever that
 * call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolder extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final ResizeAnimation this$0;

    public SuspendResultHolder(ResizeAnimation owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.resultFlags |= Integer.MIN_VALUE;
        Object animateWithPhases = this.this$0.animateWithPhases(null, 0.0f, null, this);
        return animateWithPhases;
    }
}
