// ShapeSpec: a cache-draw's content draw (DispatchFunction4 18, kind 0): the content drawn under its shape's clip (the clip lambda it holds).
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeSpec implements Function1 {
    public final Function1 clip;
    public final int kind;

    public ShapeSpec(Function1 clip, int kind) {
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        scope.getDrawContext().getCanvas().save();
        this.clip.invoke(scope);
        scope.drawContent();
        scope.getDrawContext().getCanvas().restore();
        return Unit.INSTANCE;
    }
}
