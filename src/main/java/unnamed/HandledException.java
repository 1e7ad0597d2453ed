/*
 * Pairs a Throwable with a handled flag stored as 0 or 1 in a volatile int, so handledUpdater can
 * read and change it atomically from any thread. toString shows the class name and the exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledException {
    // Looked up by name through handledUpdater
    private volatile int _handled$volatile;

    public final Throwable exception;
    public static final AtomicIntegerFieldUpdater handledUpdater;

    static {
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(HandledException.class, "_handled$volatile");
    }

    public HandledException(Throwable throwable, boolean z) {
        this.exception = throwable;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.exception + "]";
    }
}
