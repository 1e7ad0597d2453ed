// MapAction: the magazine map preview's picture failing (MapPreviewContent, kind 3): its message is kept, the live picture gives way to the still.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapAction implements Function1 {
    public final MutableState visible;
    public final MutableState fallback;
    public final MutableState message;
    public final int kind;

    public MapAction(MutableState visible, MutableState fallback, MutableState message, int kind) {
        this.visible = visible;
        this.fallback = fallback;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object error) {
        this.message.setValue(error);
        this.visible.setValue(false);
        this.fallback.setValue(true);
        return Unit.INSTANCE;
    }
}
