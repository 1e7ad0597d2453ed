package unnamed;

import android.graphics.Bitmap;

/** Rendered backdrop of a param card: the base and ground bitmaps and which labels sit on a dark background (CardLayouts.renderCard). */
public final class BitmapSlot {
    public final CardFormat format;
    public final Bitmap bitmap;
    public final Bitmap groundBitmap;
    public final boolean[] darkLabels;
    public final ColorScheme colorScheme;
    public final float aspect;
    public final boolean compact;
    public final int sampleSize;

    public BitmapSlot(CardFormat format, Bitmap bitmap, Bitmap groundBitmap, boolean[] darkLabels, ColorScheme colorScheme, float aspect, boolean compact, int sampleSize) {
        this.format = format;
        this.bitmap = bitmap;
        this.groundBitmap = groundBitmap;
        this.darkLabels = darkLabels;
        this.colorScheme = colorScheme;
        this.aspect = aspect;
        this.compact = compact;
        this.sampleSize = sampleSize;
    }
}
