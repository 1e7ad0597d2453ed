package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dismisses a map-export upgrade prompt: kind 0 the retry panel (enabled), kind 1 the action panel (visible).
public final class MapWatermarkHandler implements Function0 {
    public final int kind;
    public final MapWatermarkState state;

    public MapWatermarkHandler(MapWatermarkState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.state.enabled.setValue(Boolean.FALSE);
        } else {
            this.state.visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
