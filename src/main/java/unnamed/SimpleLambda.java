package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Argument-free lambdas of the privacy gate: 16 is the default consent mode (full consent) when none is provided, 17 the mode action of full consent, which changes nothing. */
public final class SimpleLambda implements Function0 {
    public final int id;

    public SimpleLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 16:
                return new ConsentModeInfo(false, new SimpleLambda(17));
            default:
                return Unit.INSTANCE;
        }
    }
}
