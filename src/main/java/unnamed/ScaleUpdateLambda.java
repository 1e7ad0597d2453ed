package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** Zoom handler of LocationPickerContent's map preview (kind 4): the map's size follows the gesture within 0.15-0.25, unless the map fills the margin. */
public final class ScaleUpdateLambda implements Function1 {
    public final boolean isFull;
    public final MutableFloatState zoomLevel;
    public final int kind;

    public ScaleUpdateLambda(boolean isFull, MutableFloatState zoomLevel, int kind) {
        this.isFull = isFull;
        this.zoomLevel = zoomLevel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (!this.isFull) {
            this.zoomLevel.setFloatValue(RangesKt.coerceIn(((Number) value).floatValue(), 0.15F, 0.25F));
        }
        return Unit.INSTANCE;
    }
}
