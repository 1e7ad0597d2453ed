package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingHandler2 extends DrawNodeBase implements EventSink {

    public Function1 delegate;

    @Override
    public final void onEvent(ChannelSource event) {
        // delegate must be set before the first event arrives.
        delegate.apply2(event);
    }
}
