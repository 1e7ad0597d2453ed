/*
 * A channel-flow operator that wraps an upstream flow and, when collected directly, hands the
 * collector straight to that flow. Fusing with a new context, capacity or overflow policy builds a
 * fresh instance around the same upstream. Dropping channel operators returns the upstream itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlinx.coroutines.channels.BufferOverflow;

public final class ChildContinuation extends ChannelFlowOperator {
    @Override
    public final ChannelFlow create(CoroutineContext modifier, int capacity, BufferOverflow config) {
        return new ChildContinuation(flow, modifier, capacity, config);
    }

    @Override
    public final Flow dropChannelOperators() {
        return flow;
    }

    @Override
    public final Object flowCollect(FlowCollector action, Continuation continuation) {
        Object collect = flow.collect(action, continuation);
        // The suspension marker is passed back so the caller suspends. Any other result means
        // collection has finished, which is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public ChildContinuation(Flow flow, CoroutineContext modifier, int capacity, BufferOverflow config) {
        super(flow, modifier, capacity, config);
    }
}
