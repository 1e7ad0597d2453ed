/*
 * An exception recording that a continuation was cancelled, carrying the given cause or a default
 * CancellationException that names the continuation.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class CancelledContinuation extends HandledException {
    /**
     * Gives atomic access to _resumed$volatile without boxing it in a separate atomic object.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile = 0;

    public CancelledContinuation(Continuation continuation, Throwable cause, boolean handled) {
        super(
                cause != null ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"),
                handled
        );
    }
}
