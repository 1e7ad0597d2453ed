package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** LaunchedEffect block of WatermarkComposable (kind 3): while the map watermark is offered, the board keeps its page selected. */
public final class WatermarkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SessionSlot prefs;
    public final BoardController board;
    public final boolean offered;

    public WatermarkAction(int kind, Continuation continuation, SessionSlot prefs, BoardController board, boolean offered) {
        super(2, continuation);
        this.kind = kind;
        this.prefs = prefs;
        this.board = board;
        this.offered = offered;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WatermarkAction(this.kind, continuation, this.prefs, this.board, this.offered);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WatermarkAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.offered && this.board.anchor.getValue() != ProfileMode.MapWatermark) {
            this.board.select(ProfileMode.MapWatermark);
        }
        return Unit.INSTANCE;
    }
}
