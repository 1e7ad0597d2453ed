package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect block of WatermarkComposable (kind 2): a watermark mode asked for while the watermark is hidden waits in pending; once shown, the board opens it and pending clears. */
public final class WatermarkSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean show;
    public final ProfileMode mode;
    public final BoardController board;
    public final MutableState pending;
    public final State current;
    public final int kind;

    public WatermarkSaver(boolean show, ProfileMode mode, BoardController board, MutableState pending, State current, Continuation continuation, int kind) {
        super(2, continuation);
        this.show = show;
        this.mode = mode;
        this.board = board;
        this.pending = pending;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WatermarkSaver(this.show, this.mode, this.board, this.pending, this.current, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WatermarkSaver) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.show) {
            this.pending.setValue(this.mode);
        } else if (this.pending.getValue() != null) {
            this.pending.setValue(null);
            if (this.current.getValue() != this.mode) {
                this.board.select(this.mode);
            }
        }
        return Unit.INSTANCE;
    }
}
