package unnamed;

// State of the footprint library run that FootprintLibraryService shows in the foreground.
public final class FootprintLibraryState {
    public final long requestId;
    public final boolean running;
    public final boolean stopping;
    public final FootprintProgress progress;
    public final FootprintResult result;
    public final String message;

    public FootprintLibraryState(long requestId, boolean running, boolean stopping, FootprintProgress progress, FootprintResult result, String message) {
        this.requestId = requestId;
        this.running = running;
        this.stopping = stopping;
        this.progress = progress;
        this.result = result;
        this.message = message;
    }
}
