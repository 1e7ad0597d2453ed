// TimelineEvent: one timed action of a simulated animation timeline (fires action when the frame time reaches time).
package unnamed;

public final class TimelineEvent {
    public final float time;
    public final Runnable action;

    public TimelineEvent(float time, Runnable action) {
        this.time = time;
        this.action = action;
    }
}
