package unnamed;

/**
 * Pairs a required source with an optional sink; only the source is null-checked.
 */
public final class BoundPair {
    public final FlowSource first;  
    public final FlowSink second;

    public BoundPair(FlowSource first, FlowSink second) {
        first.getClass();
        this.first = first;
        this.second = second;
    }

}
