package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.RuntimeShader;

/**
 * The mist signature's shader state (MistBackgroundEffect, API 33 and up): the signature shader and the paint that draws it, the
 * photo it was given (bitmap, generation, shader), its blurred copy (source, generation, blur size) and the stroke's field cache.
 */
public final class Config {
    public final RuntimeShader shader = LiquidGlassShaders.createSignatureShader();
    public final Paint paint = new Paint();
    public Bitmap sourceBitmap;
    public int sourceGeneration;
    public BitmapShader sourceShader;
    public Bitmap blurredBitmap;
    public Bitmap blurredSource;
    public int blurredGeneration;
    public int blurSize;
    public final NormalMapCache normalCache = new NormalMapCache();

    public Config() {
        this.paint.setShader(this.shader);
    }
}
