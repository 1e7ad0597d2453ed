// TimelineClock: the clock of a glass animation of durationMs: at a time, its eased interpolation, its progress (0 to 1) and the time itself;
// the first commit's four-span form (MotionUtils.computeTimings): start, mid, end and tail in ms, lasting to the end of the tail.
package unnamed;

public final class TimelineClock {
    public final long durationMs;

    public final long startMs;
    public final long midMs;
    public final long endMs;
    public final long tailMs;

    public TimelineClock(long durationMs) {
        this.durationMs = durationMs;
        this.startMs = 0L;
        this.midMs = 0L;
        this.endMs = durationMs;
        this.tailMs = 0L;
    }

    public TimelineClock(long startMs, long midMs, long endMs, long tailMs) {
        this.durationMs = endMs + tailMs;
        this.startMs = startMs;
        this.midMs = midMs;
        this.endMs = endMs;
        this.tailMs = tailMs;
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
