// graphicsLayer block of the profile cover preview (kind 5): fades and scales the layer in by the animated reveal progress, clipped to its bounds.
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueBinding implements Function1 {
    public final State progress;
    public final int kind;

    public ValueBinding(State progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        float value = ((Number) this.progress.getValue()).floatValue();
        scope.setAlpha(value);
        float scale = 0.96F + 0.04F * value;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        scope.setClip(true);
        return Unit.INSTANCE;
    }
}
