package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A timeout that never expires: setting a deadline or timeout only returns this, and throwIfReached does
 * nothing.
 */
public final class NoOpTimeout extends Timeout {
    @Override // unnamed.Timeout
    public final Timeout deadline(long duration) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        timeUnit.getClass();
        return this;
    }

    @Override // unnamed.Timeout
    public final void throwIfReached() {
    }

    @Override // unnamed.Timeout
    public final Timeout timeout(long duration) {
        return this;
    }
}
