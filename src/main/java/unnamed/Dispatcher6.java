package unnamed;

/** Timeline coordinator of a liquid-merge animation: the state it drives and whether it is running (MotionUtils.progressFor/alphaFor read both). */
public final class Dispatcher6 {
    public final Object state;
    public final boolean active;

    public Dispatcher6(Object state, boolean active) {
        this.state = state;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }
}
