/*
 * Continuation whose invokeSuspend stores the resumed value in input, sets the sign bit of label
 * while keeping its lower bits, and re-enters the owning FilteredCollector's invoke with a null
 * first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public FilteredCollector job;
    public Object value;
    public Object input;
    public int label;
    public final FilteredCollector owner;

    public ScopedContinuation(FilteredCollector filteredCollector, Continuation producerNode) {
        super(producerNode);
        this.owner = filteredCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
