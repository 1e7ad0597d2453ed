package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.JobKt;

/** Cancellation check of a running coroutine: throws CancellationException once the context's job is cancelled. */
public final class ExceptionHandler implements Function0 {
    public final int kind;
    public final CoroutineContext context;

    public ExceptionHandler(int kind, CoroutineContext context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        JobKt.ensureActive(this.context);
        return Unit.INSTANCE;
    }
}
