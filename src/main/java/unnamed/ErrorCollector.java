/*
 * A coroutine whose job failures are passed to the coroutine exception handling for its own
 * context and always reported as handled.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorCollector extends kotlinx.coroutines.AbstractCoroutine {
    public ErrorCollector(CoroutineContext parentCoroutineContext, boolean z) {
        // The true argument asks the base class to attach to the parent job; z is passed through
        // as the coroutine's active argument.
        super(parentCoroutineContext, true, z);
    }

    @Override
    public final boolean handleJobException(Throwable th) {
        CoroutineContext parentContext;
        parentContext = this.getContext();
        CoroutineExceptionHandlerKt.handleCoroutineException(parentContext, th);
        // Returning true tells the job machinery the exception was dealt with.
        return true;
    }
}
