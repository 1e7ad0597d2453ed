// BackdropSettings: the glass backdrop drawn over a video export's frames (VideoExportRequest.watermark); LambdaDispatcher 20 draws
// its bitmap for the frame's size from sourceRect into targetRect. GlassBackdropEncoder reads the glass's box, corner, rim and
// optics, the watermark it holds while it encodes, and the overlay drawn at each frame's time at (overlayX, overlayY).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BackdropSettings {
    public Bitmap bitmap;
    public Rect sourceRect;
    public Rect targetRect;
    public float glassLeft;
    public float glassTop;
    public float glassRight;
    public float glassBottom;
    public float cornerRadius;
    public boolean rimEnabled;
    public float rimWidth;
    public float rimAngleProgress;
    public float rimStrength;
    public WatermarkSource watermark;
    public GlassState glassState;
    public float glassBlur;
    public float glassRefractionHeight;
    public float glassRefractionAmount;
    public float glassDispersion;
    public float overlayX;
    public float overlayY;

    public final Bitmap bitmapFor(long size) {
        return this.bitmap;
    }

    public final Bitmap overlayBitmap(long presentationTimeUs) {
        return bitmapFor(presentationTimeUs);
    }
}
