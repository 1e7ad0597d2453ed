/*
 * Continuation state for ZoomRestorer.applyZoom. Resuming stores the result, sets the label's sign
 * bit while keeping its other bits, and calls applyZoom again, passing this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithResult extends ContinuationImpl {
    public Object result;
    public int label;
    public final ZoomRestorer owner;

    public ResumeWithResult(ZoomRestorer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyZoom(null, 0.0F, this);
    }
}
