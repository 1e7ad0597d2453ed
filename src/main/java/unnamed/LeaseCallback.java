// LeaseCallback: Function0 picked by kind, run when a file lease is released; 3 is ExportOperation's owned source-copy lease, which needs nothing further (the copy is cleared with its session by ActionTask 0).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LeaseCallback implements Function0 {
    public final int kind;

    public LeaseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
