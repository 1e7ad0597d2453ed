// FrameConfig: where a frame is drawn (WidgetLambda 3: its rect on the canvas); what ParamFrameRenderer draws of a 动感实况 frame: the card format, the side-tile row layout, whether it animates, the glass of its tiles, the tiles' parameters (drawParams: the photo's ExifItems) and a Live photo's frames. Its export options (settings) go with a saved frame (Dispatcher7 3).
package unnamed;

import android.graphics.RectF;

public final class FrameConfig {
    public RectF rect;
    public FrameSettings settings;
    public final CardFormat format;
    public final boolean rowLayout;
    public final boolean animated;
    public final LiquidMergeGlass glass;
    public final Object drawParams;
    public final ExportSession exportSession;

    public FrameConfig(CardFormat format, boolean rowLayout, boolean animated, LiquidMergeGlass glass, Object drawParams, ExportSession exportSession) {
        this.format = format;
        this.rowLayout = rowLayout;
        this.animated = animated;
        this.glass = glass;
        this.drawParams = drawParams;
        this.exportSession = exportSession;
    }
}
