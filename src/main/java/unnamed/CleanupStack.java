package unnamed;

import java.util.ArrayList;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Release actions pushed during a staged setup (EGL, codecs), run newest first on release; one made for a WatermarkSource
 * holds a reference on it (GlassBackdropEncoder) and drops it on close.
 */
public final class CleanupStack implements AutoCloseable {
    public final ArrayList actions = new ArrayList();

    public CleanupStack(int unused) {
    }

    public CleanupStack(WatermarkSource source) {
        push(() -> {
            synchronized (source) {
                source.refCount = source.refCount - 1;
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void close() {
        release(null);
    }

    public final void push(Function0 action) {
        action.getClass();
        synchronized (this) {
            this.actions.add(action);
        }
    }

    public final void add(Function0 action) {
        push(action);
    }

    /**
     * Runs every action in reverse order. Failures are attached to cause when there is one;
     * otherwise the first failure is thrown after all actions ran.
     */
    public final void release(Throwable cause) {
        Throwable first = null;
        while (true) {
            Function0 action;
            synchronized (this) {
                if (this.actions.isEmpty()) {
                    break;
                }
                action = (Function0) this.actions.remove(this.actions.size() - 1);
            }
            try {
                action.invoke();
            } catch (Throwable failure) {
                if (cause != null) {
                    if (failure != cause) {
                        ExceptionsKt.addSuppressed(cause, failure);
                    }
                } else if (first == null) {
                    first = failure;
                } else if (failure != first) {
                    ExceptionsKt.addSuppressed(first, failure);
                }
            }
        }
        if (first != null) {
            throw CleanupStack.<RuntimeException>sneakyThrow(first);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void flush(Throwable cause) {
        release(cause);
    }
}
