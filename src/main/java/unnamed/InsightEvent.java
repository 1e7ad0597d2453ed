package unnamed;

// InsightEvent: an event that carries one value (OperationDispatcher 28 gives it).
public final class InsightEvent {
    public final Object value;

    public InsightEvent(Object value) {
        this.value = value;
    }
}
