package unnamed;

import java.util.function.IntConsumer;

/**
 * One Runnable class for two jobs, chosen by kind: 0 passes index to an IntConsumer, 1 sends an
 * event for a track of a PlaybackController.
 */
public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The flag is accepted but not stored.
     */
    public DispatchTask3(PlaybackController target, int index, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.index = index;
    }

    public DispatchTask3(IntConsumer target, int index) {
        this.kind = 0;
        this.target = target;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((IntConsumer) this.target).accept(this.index);
                return;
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
