/*
 * Draws scaled, styled text onto a Canvas. The canvas constructor sets up an antialiased paint and
 * three sans-serif typefaces. drawText multiplies position and size by the scale and shrinks the
 * text until it fits a width. The second constructor stores a string, paint, bitmap and two specs
 * in the same Object-typed fields, so getPaint and drawText rely on the field contents the canvas
 * constructor sets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import kotlin.math.MathKt;

public final class TextRenderer {
    public final Object canvas;
    public final float scale;
    public final Object paint;
    public final Object boldTypeface;
    public final Object mediumTypeface;
    public final Object regularTypeface;

    public TextRenderer(Canvas canvas, float f) {
        canvas.getClass();
        this.canvas = canvas;
        this.scale = f;
        // 129 combines Paint.ANTI_ALIAS_FLAG (1) and SUBPIXEL_TEXT_FLAG (128).
        this.paint = new Paint(129);
        Typeface typefaceCreate = Typeface.create("sans-serif", 1);
        typefaceCreate.getClass();
        this.boldTypeface = typefaceCreate;
        Typeface typefaceCreate2 = Typeface.create("sans-serif-medium", 0);
        typefaceCreate2.getClass();
        this.mediumTypeface = typefaceCreate2;
        Typeface typefaceCreate3 = Typeface.create("sans-serif", 0);
        typefaceCreate3.getClass();
        this.regularTypeface = typefaceCreate3;
    }

    // Bit 0x80 of the mask selects the default maximum width, bit 0x100 the default shadow flag.
    public static void drawTextWithDefaults(TextRenderer textRenderer, String str, float f, float f2, float f3, int i, Typeface typeface, Paint.Align align, float f4, boolean z, int i2) {
        if ((i2 & 128) != 0) {
            f4 = Float.MAX_VALUE;
        }
        // A set 0x100 bit forces the shadow off, whatever z was passed.
        textRenderer.drawText(str, f, f2, f3, i, typeface, align, f4, (i2 & 256) != 0 ? false : z);
    }

    public Paint getPaint() {
        return (Paint) this.paint;
    }

    public void drawText(String str, float f, float f2, float f3, int i, Typeface typeface, Paint.Align align, float f4, boolean z) {
        Paint paint = (Paint) this.paint;
        str.getClass();
        typeface.getClass();
        align.getClass();
        // Text whose colour alpha is below 2 is skipped entirely, as is an empty string.
        if (Color.alpha(i) >= 2) {
            if (str.length() == 0) {
                return;
            }
            float f5 = this.scale;
            paint.setTextSize(f3 * f5);
            paint.setColor(i);
            paint.setTypeface(typeface);
            paint.setTextAlign(align);
            // Each pass shrinks the size by 6% until the text fits f4 * scale or the size reaches
            // 8. For example, size 20 at scale 2 starts at 40, then 37.6, then 35.3. With the
            // default Float.MAX_VALUE width, it never shrinks.
            while (paint.measureText(str) > f4 * f5 && paint.getTextSize() > 8.0f) {
                paint.setTextSize(paint.getTextSize() * 0.94f);
            }
            if (z) {
                float f6 = f5 * 5.0f;
                float f7 = 1.2f * f5;
                float alpha = Color.alpha(i);
                // The shadow alpha is 60/255 of the text alpha: opaque text gets 60, and alpha 128
                // gets round(30.1) = 30.
                paint.setShadowLayer(f6, 0.0f, f7, Color.argb(MathKt.roundToInt((60 * alpha) / 255.0f), 30, 15, 0));
            } else {
                paint.clearShadowLayer();
            }
            ((Canvas) this.canvas).drawText(str, f * f5, f2 * f5, paint);
        }
    }

    public TextRenderer(String str, Paint paintSpec, float f, Bitmap bitmap, Object styleSpec, Object layoutSpec) {
        str.getClass();
        styleSpec.getClass();
        this.canvas = str;
        this.paint = paintSpec;
        this.scale = f;
        this.boldTypeface = bitmap;
        this.mediumTypeface = styleSpec;
        this.regularTypeface = layoutSpec;
    }
}
