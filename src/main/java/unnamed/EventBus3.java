package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Draw steps by kind; 17: a template frame's painter at the progress its action gives (RenderContinuation variant 10). */
public final class EventBus3 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventBus3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope) {
        Object progress = ((Function0) this.second).invoke();
        ((Function2) this.first).invoke((DrawScope) scope, progress instanceof Number ? ((Number) progress).floatValue() : 1.0f);
        return Unit.INSTANCE;
    }
}
