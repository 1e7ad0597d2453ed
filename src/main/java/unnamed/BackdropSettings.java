// BackdropSettings: the glass backdrop drawn over a video export's frames (VideoExportRequest.watermark); LambdaDispatcher 20 draws
// its bitmap for the frame's size from sourceRect into targetRect.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BackdropSettings {
    public Bitmap bitmap;
    public Rect sourceRect;
    public Rect targetRect;

    public final Bitmap bitmapFor(long size) {
        return this.bitmap;
    }
}
