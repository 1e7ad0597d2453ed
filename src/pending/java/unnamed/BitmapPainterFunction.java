/*
 * Composable Function2 over a Composer and changed flags that draws
 * ComposableLambdas.bitmapPreview with the stored bitmap, name, circle and clip flags and content
 * callback. kind 1 calls it straight away with a fresh flag mask, while every other kind first
 * lets the composer skip and passes isClipped inverted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BitmapPainterFunction implements Function2 {
    public final int kind;

    public final Bitmap bitmap;

    public final String name;

    public final boolean isCircle;

    public final boolean isClipped;
    public final Function0 content;

    /**
     * This constructor always sets kind 1 and ignores i; the other one takes kind from i, its
     * extra byte only giving it a distinct signature.
     */
    public BitmapPainterFunction(Bitmap bitmap, String text, boolean cropToCircle, boolean drawTileBackground, Function0 action, int i) {
        this.kind = 1;
        this.bitmap = bitmap;
        this.name = text;
        this.isCircle = cropToCircle;
        this.isClipped = drawTileBackground;
        this.content = action;
    }

    public BitmapPainterFunction(Bitmap bitmap, String text, boolean cropToCircle, boolean drawTileBackground, Function0 action, int i, byte b) {
        this.kind = i;
        this.bitmap = bitmap;
        this.name = text;
        this.isCircle = cropToCircle;
        this.isClipped = drawTileBackground;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 1:
                ((Integer) obj2).intValue();
                Bitmap bitmap = this.bitmap;
                int drawTileBackground = 1;
                // The incoming flag int is read but not used; updateChangedFlags(1) supplies the
                // mask instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(drawTileBackground);
                ComposableLambdas.bitmapPreview(bitmap, this.name, this.isCircle, this.isClipped, this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                int intValue = ((Integer) obj2).intValue();
                // For example flags 2 give (2 & 3) == 2, reporting no change, so the composer may
                // take the skipToGroupEnd branch; flags 3 report a change.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableLambdas.bitmapPreview(this.bitmap, this.name, this.isCircle, !this.isClipped, this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
