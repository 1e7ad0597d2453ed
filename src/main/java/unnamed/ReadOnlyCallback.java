package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A completion handler picked by kind: 28 closes the liquid-merge screen's attachment when its job ends (Dispatcher7 case 5). */
public final class ReadOnlyCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ReadOnlyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object cause) {
        ((LiquidMergeAttachment) this.target).close();
        return Unit.INSTANCE;
    }
}
