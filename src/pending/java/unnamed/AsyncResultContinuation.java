/*
 * Continuation for AppUtils.waitForIdle that holds the monitor and progress label between
 * suspensions. On resume it stores the value and sets label's sign bit, then calls waitForIdle
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncResultContinuation extends ContinuationImpl {
    public IdleMonitor monitor;
    public Object result;
    public int label;

    public AsyncResultContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.waitForIdle(null, this);
    }
}
