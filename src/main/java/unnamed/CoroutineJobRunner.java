/*
 * Ties a coroutine to the remember lifecycle of a composition and acts as that coroutine's
 * exception handler. onRemembered launches block in a scope built from parentContext plus this
 * object, cancelling any job still stored. onForgotten and onAbandoned cancel the stored job and
 * clear it. Uncaught failures in that scope reach handleException, which adds a composition stack
 * trace when the context carries one and then hands the error to the parent context's handler, or
 * rethrows it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
public final class CoroutineJobRunner implements RememberObserver, CoroutineExceptionHandler {
    public final CoroutineContext parentContext;
    public final Function2 block;
    public final CoroutineScope scope;
    /**
     * Null before the first onRemembered and after the runner is forgotten or abandoned.
     */
    public Job job;

    public CoroutineJobRunner(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;
        // plus replaces any element with the same key, so this runner takes the place of a
        // CoroutineExceptionHandler in parentContext; handleException forwards to that handler
        // itself.
        this.scope = CoroutineScopeKt.CoroutineScope(parentContext.plus(this));
    }

    @Override
    public final void onAbandoned() {
        // onAbandoned and onForgotten behave the same: both cancel with the left-composition exception
        // and drop the job.
        Job current = this.job;
        if (current != null) {
            ScopeLeftCompositionException excLeftComp = new ScopeLeftCompositionException(1);
            current.cancel(excLeftComp);
        }
        this.job = null;
    }

    @Override
    public final void onForgotten() {
        Job current = this.job;
        if (current != null) {
            ScopeLeftCompositionException exc = new ScopeLeftCompositionException(1);
            current.cancel(exc);
        }
        this.job = null;
    }

    @Override
    public final void onRemembered() {
        Job current = this.job;
        if (current != null) {
            // A second onRemembered cancels the job still stored before replacing it, so the
            // reference to the running job is not lost.
            current.cancel(ExceptionsKt.CancellationException("Old job was still running!", null));
        }
        CoroutineScope dispatcher = this.scope;
        Function2 block = this.block;
        // The new job is a child of scope and, with CoroutineStart.DEFAULT, is scheduled at once.
        this.job = BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Returning CoroutineExceptionHandler.Key is what places this runner in the handler slot
        // of a context.
        return CoroutineExceptionHandler.Key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext elementResult) {
        return CoroutineContext.Element.DefaultImpls.plus(this, elementResult);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        CompositionErrorContextImpl errorContext = (CompositionErrorContextImpl) context.get(CompositionErrorContextImpl.Key);
        if (errorContext != null) {
            errorContext.attachComposeStackTrace(th, this);
        }
        // Read from parentContext rather than the scope's context, because there the handler under
        // this key is this runner and the call would loop back here.
        CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) this.parentContext.get(CoroutineExceptionHandler.Key);
        if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(context, th);
        } else {
            // With no outer handler the original throwable is thrown as is, checked or not;
            // sneakyThrow never returns normally.
            throw CoroutineJobRunner.<RuntimeException>sneakyThrow(th);
        }
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
