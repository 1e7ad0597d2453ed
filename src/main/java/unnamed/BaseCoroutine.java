/*
 * A coroutine base built on kotlinx JobSupport that is both the job tracking a block and the
 * continuation the block resumes when it ends. startCoroutine launches the block under a
 * CoroutineStart mode and passes this object as the completion. When the block finishes,
 * resumeWith turns the Result into a completion state through makeCompletingOnce and, unless
 * children are still running, calls afterCompletion. On completion, JobSupport calls
 * onCompletionInternal, which sends the final state to onCancelled or onSuccess for subclasses.
 * The context field joins the parent context with this job and is set once, in the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.Result;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Base coroutine that serves as the completion continuation of its block and as the scope
 * in which the block runs.
 */
public abstract class BaseCoroutine extends JobSupport implements Continuation, CoroutineScope {
    /**
     * Context of this coroutine: the parent context combined with this job.
     */
    public final CoroutineContext context;

    /**
     * Message for the CancellationException made when this job is cancelled; a subclass named Foo
     * gives "Foo was cancelled".
     */
    @Override
    public final String cancellationExceptionMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    /**
     * Exceptions thrown by completion handlers go to the coroutine exception handler found in this
     * coroutine's context.
     */
    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /**
     * A CompletedExceptionally state means failure or cancellation and carries the cause and its
     * handled flag; any other state is the success value.
     */
    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally exceptionState = (CompletedExceptionally) obj;
            onCancelled(exceptionState.cause, exceptionState.getHandled());
        } else {
            onSuccess(obj);
        }
    }

    /**
     * Invoked when this coroutine completes with an exception.
     * [handled] tells whether the exception was marked as handled.
     */
    public void onCancelled(Throwable exception, boolean handled) {
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    /**
     * Invoked when this coroutine completes with a value.
     */
    public void onSuccess(Object value) {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    /**
     * Runs given [block] on this coroutine according to the [start] mode.
     */
    public final void startCoroutine(CoroutineStart start, BaseCoroutine receiver, Function2 block) {
        // The ordinals follow the CoroutineStart enum order: 0 DEFAULT dispatches the block with a
        // cancellation check, 1 LAZY starts nothing here, 2 ATOMIC dispatches it without that
        // check, and 3 UNDISPATCHED runs it on the calling thread until its first suspension.
        switch (start.ordinal()) {
            case 0:
                try {
                    DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)), Unit.INSTANCE);
                } catch (Throwable e) {
                    // If creating or dispatching the block throws, this coroutine is completed
                    // with that failure before the exception is rethrown, so the job does not stay
                    // active.
                    resumeWith(new Result.Failure(e));
                    throw e;
                }
                break;
            case 1:
                break;
            case 2:
                // getClass() throws a NullPointerException at once if block is null.
                block.getClass();
                IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, this)).resumeWith(Unit.INSTANCE);
                break;
            case 3:
                Object result;
                try {
                    CoroutineContext currentContext = context;
                    // Thread context elements of this coroutine are installed only for the direct
                    // call and are restored in the finally block, even when the block throws.
                    Object oldValue = ThreadContextKt.updateThreadContext(currentContext, null);
                    try {
                        // A block that is not a BaseContinuationImpl gets wrapped first; otherwise
                        // it is checked to be a two-argument function and invoked directly.
                        if (!(block instanceof BaseContinuationImpl)) {
                            result = IntrinsicsKt.wrapWithContinuationImpl(block, receiver, this);
                        } else {
                            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                            result = block.invoke(receiver, this);
                        }
                    } finally {
                        ThreadContextKt.restoreThreadContext(currentContext, oldValue);
                    }
                } catch (Throwable e) {
                    // A synchronous throw completes this coroutine with the failure, and break
                    // skips the result check below.
                    resumeWith(new Result.Failure(e));
                    break;
                }
                // COROUTINE_SUSPENDED means the block will resume this continuation itself later;
                // any other value is the finished result and completes the coroutine now.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    resumeWith(result);
                }
                break;
            default:
                Diagnostics.unreachable();
                break;
        }
    }

    @Override
    public final void resumeWith(Object value) {
        // A value that carries an exception becomes CompletedExceptionally with handled set to
        // false; any other value is the completion state as it is.
        Throwable throwable = Results.exceptionOrNull(value);
        Object state = makeCompletingOnce$kotlinx_coroutines_core(throwable != null ? new CompletedExceptionally(throwable, false) : value);
        // Completion waits for child jobs, so afterCompletion is not called from here.
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterCompletion(state);
    }

    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        // The parent is the Job found in the parent context; a null parent leaves this coroutine
        // with no parent link.
        initParentJob((Job) parentContext.get(Job.Key));
        // Adding this job under Job.Key replaces the parent's job in the context, so coroutines
        // launched in this scope become children of this one.
        this.context = parentContext.plus(this);
    }
}
