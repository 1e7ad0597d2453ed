/*
 * Closeable coroutine scope around a fixed context. Closing it cancels the Job in that context; a
 * context with no Job is left as it is.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHandle implements AutoCloseable, CoroutineScope {
    public final CoroutineContext scope;

    public ScopeHandle(CoroutineContext scope) {
        this.scope = scope;
    }

    @Override
    public final void close() {
        JobKt.cancel(scope, null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope;
    }
}
