/*
 * Suspension frame for TimingUtils.collectSize, keeping its source, flow, last result and resume
 * label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLoopContinuation extends ContinuationImpl {
    public Layout2 source;
    public FloatValue flow;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags a resume, so collectSize ignores its placeholder arguments and
        // restores state from this frame.
        this.label |= Integer.MIN_VALUE;
        return TimingUtils.collectSize(null, 0L, this);
    }

    public SuspendLoopContinuation(Continuation producer) {
        super(producer);
    }
}
