/*
 * Holds the suspended local state of one coroutine step function as Kotlin's continuation frame:
 * the collector, counters, indexes, coordinates and the resume label. On resume, invokeSuspend
 * stores the result, sets the sign bit of label and re-enters the step function with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.Ref;
public final class ContinuationState extends ContinuationImpl {
    public ValueCollector collector;
    public Counter counter;
    public Ref.ObjectRef store;
    public Ref.BooleanRef builder;
    public int index;
    public int count;
    public int step;
    public float x;
    public float y;
    public float fraction;
    public Object result;
    public int label;

    public ContinuationState(Continuation producerNode) {
        super(producerNode);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set high bit marks a resumption, so the step function can tell its own frame apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return SupportHelpers.suspendStep(null, 0, 0, null, this);
    }
}
