// TimelineClock: the clock of a glass animation of durationMs: at a time, its eased interpolation, its progress (0 to 1) and the time itself.
package unnamed;

public final class TimelineClock {
    public final long durationMs;

    public TimelineClock(long durationMs) {
        this.durationMs = durationMs;
    }

    public final float progressAt(long timeMs) {
        return Math.max(0.0f, Math.min(1.0f, (float) timeMs / Math.max(1L, this.durationMs)));
    }

    public final float interpolationAt(long timeMs) {
        return MotionUtils.smoothProgress(0.0f, 1.0f, progressAt(timeMs));
    }

    public final long totalMsAt(long timeMs) {
        return timeMs;
    }
}
