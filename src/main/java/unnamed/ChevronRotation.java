// The 常见问题 entry's chevron turned by its animated angle (MediaUtilsKt.FaqItem), read while drawing.
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChevronRotation implements Function1 {
    public final State angle;

    public ChevronRotation(State angle) {
        this.angle = angle;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setRotationZ((Float) this.angle.getValue());
        return Unit.INSTANCE;
    }
}
