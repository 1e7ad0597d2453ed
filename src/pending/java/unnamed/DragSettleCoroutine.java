/*
 * Holds the suspended state of a drag-settle call: state, scope, drag offset, the resumed result
 * and the label. Resuming stores the result, sets the label's sign bit and re-enters
 * AnimationKt.animate with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragSettleCoroutine extends ContinuationImpl {

    public FloatValue state;

    public FlagHolder scope;

    public float dragOffset;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimationKt.animate(null, 0.0f, null, null, null, this);
    }

    public DragSettleCoroutine(Continuation completion) {
        super(completion);
    }
}
