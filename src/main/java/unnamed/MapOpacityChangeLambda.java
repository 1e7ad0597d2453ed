package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 地图浓度 slider of LocationPickerContent (kind 1): the map's opacity takes the slider's value. */
public final class MapOpacityChangeLambda implements Function1 {
    public final MutableFloatState opacity;
    public final int kind;

    public MapOpacityChangeLambda(MutableFloatState opacity, int kind) {
        this.opacity = opacity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.opacity.setFloatValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
