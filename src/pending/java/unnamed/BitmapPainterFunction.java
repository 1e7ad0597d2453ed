package unnamed;

import android.graphics.Bitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda for a bitmap preview. kind 1 recomposes with forced flags; other kinds draw
 * with isClipped inverted.
 */
public final class BitmapPainterFunction implements c81 {
    public final int kind;

    public final Bitmap bitmap;

    public final String name;

    public final boolean isCircle;

    public final boolean isClipped;
    public final m71 content;

    public BitmapPainterFunction(Bitmap bitmap, String text, boolean cropToCircle, boolean drawTileBackground, m71 action, int i) {
        // This constructor always sets kind 1 and ignores its int parameter.
        this.kind = 1;
        this.bitmap = bitmap;
        this.name = text;
        this.isCircle = cropToCircle;
        this.isClipped = drawTileBackground;
        this.content = action;
    }

    public BitmapPainterFunction(Bitmap bitmap, String text, boolean cropToCircle, boolean drawTileBackground, m71 action, int i, byte b) {
        this.kind = i;
        this.bitmap = bitmap;
        this.name = text;
        this.isCircle = cropToCircle;
        this.isClipped = drawTileBackground;
        this.content = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        x81 composer = (x81) obj;
        switch (this.kind) {
            case 1:
                ((Integer) obj2).intValue();
                Bitmap bitmap = this.bitmap;
                int drawTileBackground = 1;
                // Passes a changed mask built from 1, which forces the recomposition.
                int changed = RecomposeScopeImplKt.updateChangedFlags(drawTileBackground);
                ComposableLambdas.bitmapPreview(bitmap, this.name, this.isCircle, this.isClipped, this.content, composer, changed);
                return gl4.a;
            default:
                int intValue = ((Integer) obj2).intValue();
                // Skips the draw when the low bit is clear and the changed bits (mask 3) equal 2,
                // meaning nothing changed.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    ComposableLambdas.bitmapPreview(this.bitmap, this.name, this.isCircle, !this.isClipped, this.content, composer, 0);
                } else {
                    composer.W();
                }
                return gl4.a;
        }
    }
}
