/*
 * Holds the suspended state of ResizeAnimation.computeScale between suspension and resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterContinuation extends ContinuationImpl {
    public final ResizeAnimation outer;
    public Object input;
    public int flags;

    public OuterContinuation(ResizeAnimation resizeAnimation, Continuation continuation) {
        super(continuation);
        this.outer = resizeAnimation;
    }

    /**
     * Stores the resumed value, sets the top bit of flags and re-enters computeScale with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object inputObject) {
        this.input = inputObject;
        this.flags |= Integer.MIN_VALUE;
        return ResizeAnimation.computeScale(this.outer, null, 0.0f, 0.0f, null, this);
    }
}
