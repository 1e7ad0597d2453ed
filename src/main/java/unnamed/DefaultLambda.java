// DefaultLambda: default callbacks of the ComponentsKt composables (kind 15: the no-op click of labelWithAction).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultLambda implements Function0 {
    public final int kind;

    public DefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
