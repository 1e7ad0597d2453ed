/*
 * TimeSource that returns the same microsecond value, fixed at construction, on every call.
 */
package unnamed;

public final class FixedDurationSource implements TimeSource {
    public final long timeUs;

    public FixedDurationSource(long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public final long getTimeUs() {
        return this.timeUs;
    }
}
