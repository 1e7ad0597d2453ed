/*
 * Adapts a stored set of bitmap-drawing arguments into a two-argument callback that receives a
 * Composer and an Integer and returns Unit. Each invocation reads the fields captured at
 * construction and forwards them, with the composer, to one of three composable functions picked
 * by key.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * One drawing callback for three bitmap composables, chosen by key.
 */
public final class BitmapDrawLambda implements Function2 {
    /**
     * 0 selects bitmapContent, 1 selects bitmapPreview, and any other value selects bitmapFrame.
     */
    public final int key;
    public final Bitmap bitmap;
    public final int reason;
    /**
     * Its runtime type must match the key (CardState, PreviewState or FrameConfig), or the cast in
     * invoke throws ClassCastException.
     */
    public final Object state;
    public final long trackColor;
    public final long useContentBounds;
    public final Modifier childSize;
    /**
     * Passed on as the changed flags, after OR with 1, in every branch.
     */
    public final int isDraggable;

    /**
     * The key arrives as the last parameter, i3, even though it is declared first among the
     * fields.
     */
    public BitmapDrawLambda(Bitmap bitmap, int i, Object obj, long j, long j2, Modifier modifier, int i2, int i3) {
        this.key = i3;
        this.bitmap = bitmap;
        this.reason = i;
        this.state = obj;
        this.trackColor = j;
        this.useContentBounds = j2;
        this.childSize = modifier;
        this.isDraggable = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.key) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                long j = this.trackColor;
                long j2 = this.useContentBounds;
                CardState cardState = (CardState) this.state;
                // Bit 1 forces recomposition of the stored arguments.
                BackgroundModifier.bitmapContent(this.bitmap, this.reason, cardState, j, j2, this.childSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.isDraggable | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                long j3 = this.trackColor;
                long j4 = this.useContentBounds;
                PreviewState previewState = (PreviewState) this.state;
                ByteMatcher.bitmapPreview(this.bitmap, this.reason, previewState, j3, j4, this.childSize, composer2, RecomposeScopeImplKt.updateChangedFlags(this.isDraggable | 1));
                break;
            // Negative keys and keys above 1 all land here.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                long j5 = this.trackColor;
                long j6 = this.useContentBounds;
                FrameConfig frameConfig = (FrameConfig) this.state;
                ThrowableUtils.bitmapFrame(this.bitmap, this.reason, frameConfig, j5, j6, this.childSize, composer3, RecomposeScopeImplKt.updateChangedFlags(this.isDraggable | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
