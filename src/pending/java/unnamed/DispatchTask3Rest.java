package unnamed;

// Case 1 of DispatchTask3 (the PlaybackController constructor), which nothing in the tree constructs; kept out of the build.

public final class DispatchTask3Rest implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The flag is accepted but not stored.
     */
    public DispatchTask3Rest(PlaybackController target, int index, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                PlaybackController playbackController = (PlaybackController) this.target;
                Track track = playbackController.tracks[this.index];
                EventDispatcher eventDispatcher = playbackController.dispatcher;
                int slotValue = track.slot.value;
                PeriodKey periodKey = (PeriodKey) eventDispatcher.queue.current;
                // Event 1033 is sent for the queue's current period; the track's slot value is
                // read but not used.
                eventDispatcher.sendEvent(eventDispatcher.resolvePeriod(periodKey), 1033, new VariantDelegate(4));
                return;
        }
    }
}
