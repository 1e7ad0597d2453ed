package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Coroutine whose errors go to the shared handler with its context; handleError always reports
 * them handled.
 */
public class ErrorCollector extends BaseCoroutine {
    public ErrorCollector(CoroutineContext parentCoroutineContext, boolean z) {
        super(parentCoroutineContext, z);
    }

    @Override
    public final boolean handleError(Throwable th) {
        CoroutineContext parentContext;
        parentContext = this.context;
        CoroutineExceptionHandlerKt.handleCoroutineException(parentContext, th);
        return true;
    }
}
