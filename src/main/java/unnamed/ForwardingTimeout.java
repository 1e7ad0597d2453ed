/*
 * Timeout that passes every deadline and timeout call straight to a wrapped delegate. The setters
 * return whatever the delegate returns, not this wrapper. Because the delegate field is public and
 * mutable, reassigning it redirects all later calls.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {

    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        // Rejects a null delegate at once with a NullPointerException instead of failing on first
        // use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override public final Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override public final Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override public final Timeout deadline(long value) {
        return delegate.deadline(value);
    }

    @Override public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override public final void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }

    @Override public final Timeout timeout(long value) {
        TimeUnit.MILLISECONDS.getClass();
        return delegate.timeout(value);
    }
}
