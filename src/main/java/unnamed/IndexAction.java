package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Index click actions; kind 1: the style picker's settings entry at that index. */
public final class IndexAction implements Function0 {
    public final StyleCallbacks callbacks;
    public final int index;
    public final int kind;

    public IndexAction(StyleCallbacks callbacks, int index, int kind) {
        this.callbacks = callbacks;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callbacks.select(this.index);
        return Unit.INSTANCE;
    }
}
