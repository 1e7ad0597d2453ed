/*
 * Holds the state of Animations.update across suspensions: a control input, an output and five
 * ControlState values. On each resume it stores the result, sets the sign bit of label and calls
 * update again. This continuation is the only non-null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine12 extends ContinuationImpl {
    public ControlState first;

    public ControlInput input;

    public ControlState second;

    public ControlState third;

    public ControlState fourth;

    public ControlState fifth;

    public ControlOutput output;

    public Object resultValue;

    public int label;

    public SuspendStateMachine12(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.resultValue = o;
        this.label |= Integer.MIN_VALUE;
        return Animations.update(null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
