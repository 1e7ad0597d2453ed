// TapHandlerLambda: a tap detector's press handler (PointerGestureHandler): the pressed position goes to the captured action.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TapHandlerLambda implements Function3 {
    public final Function1 action;
    public final int kind;

    public TapHandlerLambda(Function1 action, Continuation completion, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object continuation) {
        this.action.invoke(offset);
        return Unit.INSTANCE;
    }
}
