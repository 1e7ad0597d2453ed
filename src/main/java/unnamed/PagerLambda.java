// PagerLambda: the pager action that the home content's list panel takes (ComposableScreenContent, kind 8); no line says what it does to the pager, so it does nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerLambda implements Function0 {
    public final PagerHolder pager;
    public final int kind;

    public PagerLambda(PagerHolder pager, int kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
