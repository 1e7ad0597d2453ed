/*
 * Holds two independent limits: an absolute deadline in System.nanoTime units, guarded by
 * hasDeadline, and a relative timeout stored in nanoseconds. throwIfReached checks the thread's
 * interrupt status before the deadline.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoOpTimeout NONE;
    public long deadlineNanoTime;
    public boolean hasDeadline;
    public long timeoutNanos;

    static {
        NONE = new NoOpTimeout();
    }

    public Timeout() {
        super();
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    /**
     * Reading the deadline without setting one goes to Logger2.illegalState, not a stored value.
     */
    public long deadlineNanoTime() {
        if(this.hasDeadline) {
            return this.deadlineNanoTime;
        }
        Logger2.illegalState("No deadline");
        return 0L;
    }

    public Timeout deadline(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if(Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Comparing the difference with zero, rather than the raw values, stays correct if
        // nanoTime wraps around. A deadline equal to now already counts as reached.
        if(this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Input is in milliseconds, so 5 becomes 5,000,000 ns. Zero is accepted, and negative
        // values go to Logger2.illegalArgument without being stored.
        if(timeout >= 0L) {
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        }
        Logger2.illegalArgument(TextUtils2.joinLongSuffix(timeout, "timeout < 0: "));
        return null;
    }
}
