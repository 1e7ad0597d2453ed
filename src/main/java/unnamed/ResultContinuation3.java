/*
 * Continuation state for the suspend function EntitlementManager.consumeReceipt. Its fields keep
 * that function's locals across a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ResultContinuation3 extends ContinuationImpl {
    public Function3 contentLambda;
    public Function1 onDismiss;
    public BadgeType flowCollector;
    public Function1 onConfirm;
    public int ccInternalSdkKey;
    public String title;
    public Object pending;
    public Object result;

    public ResultContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label field marks this continuation as resuming, so
        // consumeReceipt restores its state from the fields instead of starting over.
        this.ccInternalSdkKey |= 0x80000000;
        return EntitlementManager.INSTANCE.consumeReceipt(null, null, null, null, this);
    }
}
