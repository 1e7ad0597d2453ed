package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** 地图大小 slider of LocationPickerContent (kind 16): the map's size takes the slider's value. */
public final class MapSizeChangeLambda implements Function1 {
    public final int kind;
    public final MutableFloatState zoomLevel;
    public final MutableIntState position;

    public MapSizeChangeLambda(int kind, MutableFloatState zoomLevel, MutableIntState position) {
        this.kind = kind;
        this.zoomLevel = zoomLevel;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        this.zoomLevel.setFloatValue(((Number) value).floatValue());
        return Unit.INSTANCE;
    }
}
