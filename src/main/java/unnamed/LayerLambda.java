// LayerLambda: the graphics layer block of ComponentsKt.valueSlider's track (kind 15): a plain layer, no property changed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerLambda implements Function1 {
    public final int kind;

    public LayerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
