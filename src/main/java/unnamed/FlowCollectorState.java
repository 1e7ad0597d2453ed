/*
 * Serves as the continuation frame for ExportController.exportWithFallback. On resume it stores
 * the result, sets label's sign bit to mark a resumption, and calls the method again with this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorState extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final ExportController this$0;

    public FlowCollectorState(ExportController $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportWithFallback(null, null, this);
    }
}
