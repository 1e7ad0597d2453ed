/*
 * Read-only StateFlow view that forwards collection, the current value and the replay cache to an
 * upstream MutableStateFlow, so holders of this object cannot set the value. fuse returns this
 * object when the requested buffering adds nothing to a state flow's own behavior, and otherwise
 * wraps it in a ChannelFlowOperatorImpl with the requested context, capacity and overflow mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class FlowDelegate implements StateFlow, CancellableFlow, FusibleFlow {
    public final StateFlow upstream;

    public FlowDelegate(MutableStateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final Flow fuse(CoroutineContext element, int index, BufferOverflow mode) {
        // Traced cases: this is returned for capacity 0, 1 or -2 with DROP_OLDEST, and for
        // capacity 0 or -3 with SUSPEND; capacity 5 with SUSPEND or capacity 3 with DROP_OLDEST
        // gets a new channel operator.
        return ((index < 0 || index >= 2) && index != -2 || mode != BufferOverflow.DROP_OLDEST) ? ((index == 0 || index == -3) && mode == BufferOverflow.SUSPEND) ? this : new ChannelFlowOperatorImpl(this, element, index, mode) : this;
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }

    @Override
    public final java.util.List getReplayCache() {
        return this.upstream.getReplayCache();
    }
}
