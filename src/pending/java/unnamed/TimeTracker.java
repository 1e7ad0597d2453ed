/*
 * Records a start time, an end time and a finished flag, and wraps itself in a StartupInitializer
 * when asked.
 */
package unnamed;

public final class TimeTracker {
    public long startTime;
    public boolean finished;
    public long endTime;

    public TimeTracker() {
        // The no-argument constructor marks the end time unset with Long.MIN_VALUE; the int
        // constructor leaves it at 0.
        this.endTime = Long.MIN_VALUE;
    }

    public TimeTracker(int ignored) {
    }

    public final StartupInitializer snapshot() {
        // Each call creates a new initializer around this same tracker.
        return new StartupInitializer(this);
    }
}
