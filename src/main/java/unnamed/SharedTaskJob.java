package unnamed;

// The editor list item's state (built on every pass from the same values as SharedTaskHandler).
public final class SharedTaskJob {
    public final WatermarkStateManager manager;
    public final MediaQueue brushEntries;
    public final MediaQueue countedEntries;
    public final MediaQueue accountEntries;
    public final Dispatcher2 dispatcher;

    public SharedTaskJob(WatermarkStateManager manager, MediaQueue brushEntries, MediaQueue countedEntries, MediaQueue accountEntries, Dispatcher2 dispatcher) {
        this.manager = manager;
        this.brushEntries = brushEntries;
        this.countedEntries = countedEntries;
        this.accountEntries = accountEntries;
        this.dispatcher = dispatcher;
    }
}
