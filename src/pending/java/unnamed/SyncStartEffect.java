package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect block of the soundtrack panel: moves the start slider (seconds) to the clamped start whenever it changes. */
public final class SyncStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long start;
    public final MutableFloatState startState;

    public SyncStartEffect(long start, MutableFloatState startState, Continuation continuation) {
        super(2, continuation);
        this.start = start;
        this.startState = startState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncStartEffect(this.start, this.startState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncStartEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.startState.setFloatValue(this.start / 1000.0f);
        return Unit.INSTANCE;
    }
}
