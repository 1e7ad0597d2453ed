// FrameConfig: where a frame is drawn (WidgetLambda 3: its rect on the canvas).
package unnamed;

import android.graphics.RectF;

public final class FrameConfig {
    public RectF rect;
}
