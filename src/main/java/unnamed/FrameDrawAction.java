/*
 * Draw callback that paints a brush rectangle over the node's content, using the stored brush,
 * startTime, endTime and style.
 */
package unnamed;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameDrawAction implements Function1 {

    public final Brush action;

    public final long startTime;

    public final long endTime;

    public final DrawStyle style;

    public FrameDrawAction(Brush action, long startTime, long endTime, DrawStyle style) {
        this.action = action;
        this.startTime = startTime;
        this.endTime = endTime;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope closeable2 = (ContentDrawScope) obj;
        // The content is drawn first so that the rectangle lands on top of it.
        closeable2.drawContent();
        // startTime and endTime go in as the two long arguments of drawBrushRect; the other
        // constants are passed unchanged.
        DrawScopes.drawBrushRect(closeable2, action, startTime, endTime, 0.0f, style, 0, 104);
        return Unit.INSTANCE;
    }
}
