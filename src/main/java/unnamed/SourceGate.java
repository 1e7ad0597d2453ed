package unnamed;

import kotlin.jvm.functions.Function0;

// SourceGate: the hold on a Live source while VideoFrameExtractor reads it: entered with the lease its opener takes
// (DispatchTask2 23), left (and the lease closed) when the reader lets the source go.
public final class SourceGate {
    public Object lease;

    public final synchronized boolean tryEnter(Function0 opener) {
        leave();
        this.lease = opener.invoke();
        return this.lease != null;
    }

    public final synchronized void leave() {
        Object held = this.lease;
        this.lease = null;
        if (held instanceof AutoCloseable) {
            try {
                ((AutoCloseable) held).close();
            } catch (Exception ignored) {
            }
        }
    }

    public final void unlock() {
        leave();
    }
}
