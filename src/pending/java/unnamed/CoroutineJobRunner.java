package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
/**
 * Runs one block per start in a scope whose context includes this runner, which also acts as the
 * scope's exception handler.
 */
public final class CoroutineJobRunner implements TaskElement, ExceptionHandler2 {
    public final CoroutineContext parentContext;
    public final Function2 block;
    public final Dispatcher scope;
    public LaunchedJob job;

    public CoroutineJobRunner(CoroutineContext parentContext, Function2 block) {
        this.parentContext = parentContext;
        this.block = block;
        // Plus this, so failures inside launched jobs reach handleException here.
        this.scope = CoroutineScopeKt.CoroutineScope(parentContext.plus(this));
    }

    @Override
    public final void cancelJob() {
        // cancelJob and stopJob behave the same: both cancel with the left-composition exception
        // and drop the job.
        JobNode current = this.job;
        if (current != null) {
            ScopeLeftCompositionException excLeftComp = new ScopeLeftCompositionException(1);
            current.cancelWith(excLeftComp);
        }
        this.job = null;
    }

    @Override
    public final void stopJob() {
        JobNode current = this.job;
        if (current != null) {
            ScopeLeftCompositionException exc = new ScopeLeftCompositionException(1);
            current.cancelWith(exc);
        }
        this.job = null;
    }

    @Override
    public final void start() {
        JobNode current = this.job;
        // A second start cancels the previous job before launching, so at most one job runs.
        if (current != null) {
            current.cancel(ByteArrays.cancellationException("Old job was still running!", null));
        }
        Dispatcher dispatcher = this.scope;
        Function2 block = this.block;
        this.job = BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Icons.HANDLER_KEY;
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
    public final void handleException(CoroutineContext context, Throwable th) throws Throwable {
        ComposeErrorContext errorContext = (ComposeErrorContext) context.get(ComposeErrorContext.KEY);
        if (errorContext != null) {
            // The compose error context, when present, is attached as a trace before the exception
            // is forwarded.
            ApiUtilsKt.attachTrace(th, new DispatchTask2(12, errorContext, this));
        }
        ExceptionHandler2 coroutineExceptionHandler = (ExceptionHandler2) this.parentContext.get(Icons.HANDLER_KEY);
        if (coroutineExceptionHandler != null) {
            coroutineExceptionHandler.handleException(context, th);
        } else {
            // With no parent handler the exception is rethrown to the caller.
            throw th;
        }
    }

    @Override
    public final Object fold(Function2 operation, Object obj) {
        return operation.invoke(obj, this);
    }
}
