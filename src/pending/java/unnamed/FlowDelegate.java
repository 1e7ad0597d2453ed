package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Passes collect and getValue straight through to the wrapped stream.
 */
public final class FlowDelegate implements ValueStream, FusibleStream, ProviderFactory {
    public final ValueStream upstream;

    public FlowDelegate(MutableValueStream upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(SuspendAction collector, Continuation continuation) {
        return this.upstream.collect(collector, continuation);
    }

    @Override
    public final FusibleStream create(CoroutineContext element, int index, BufferOverflow mode) {
        // Returns itself for the buffer and overflow settings it already matches (index 0 or -3
        // with SUSPEND, or small indexes with DROP_OLDEST); any other setting wraps it in a
        // ChildContinuation.
        return ((index < 0 || index >= 2) && index != -2 || mode != BufferOverflow.DROP_OLDEST) ? ((index == 0 || index == -3) && mode == BufferOverflow.SUSPEND) ? this : new ChildContinuation(this, element, index, mode) : this;
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
