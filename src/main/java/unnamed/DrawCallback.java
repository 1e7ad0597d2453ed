package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A cached draw's callback (RenderContinuation variant 10: onDrawBehind runs the painter). */
public final class DrawCallback implements Function1 {
    public final Function1 painter;
    public final int kind;

    public DrawCallback(Function1 painter, int kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.painter.invoke(scope);
        return Unit.INSTANCE;
    }
}
