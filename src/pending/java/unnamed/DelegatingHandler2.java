package unnamed;

public final class DelegatingHandler2 extends DrawNodeBase implements EventSink {

    public Transform delegate;

    @Override
    public final void onEvent(ChannelSource event) {
        // delegate must be set before the first event arrives.
        delegate.apply2(event);
    }
}
