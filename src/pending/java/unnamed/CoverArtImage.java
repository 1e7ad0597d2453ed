/*
 * Wraps one call to ComposableLambdas.coverArtImage in a Function2 so that it can be run again
 * later with a Composer. The constructor captures every argument of that call plus a mode. invoke
 * takes the Composer as its first argument and checks that the second is an Integer. It then
 * derives two flag words from the captured ones, forwards everything else unchanged and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Recomposes a cover art image with the captured arguments. All modes make the same call.
 */
public final class CoverArtImage implements Function2 {

    /**
     * Picks the switch branch in invoke: 0, 1 and 2 have their own cases, and any other value,
     * negative ones included, falls to default.
     */
    public final int mode;

    public final Bitmap bitmap;

    public final int fallbackIcon;

    public final String contentDescription;

    public final float cornerRadius;

    public final long tintColor;

    public final LiquidMergeGlass glass;

    public final long backgroundColor;

    public final LiquidMergeLayout layout;

    public final Modifier modifier;

    public final TextStyle textStyle;

    public final Dispatcher6 dispatcher;

    public final float alpha;

    /**
     * Low flag word. invoke sets bit 1 before passing it on, so a stored 0 becomes 1 before
     * updateChangedFlags sees it.
     */
    public final int changed;

    /**
     * High flag word, passed through updateChangedFlags with no bit added.
     */
    public final int changedHigh;

    /**
     * Forwarded unchanged as the last argument to coverArtImage.
     */
    public final int defaults;

    /**
     * Parameters follow coverArtImage's order with mode appended last. The Composer and the flags
     * are not captured here because invoke supplies them.
     */
    public CoverArtImage(Bitmap bitmap, int fallbackIcon, String contentDescription, float cornerRadius, long tintColor, LiquidMergeGlass glass, long backgroundColor, LiquidMergeLayout layout, Modifier modifier, TextStyle textStyle, Dispatcher6 dispatcher, float alpha, int changed, int changedHigh, int defaults, int mode) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.fallbackIcon = fallbackIcon;
        this.contentDescription = contentDescription;
        this.cornerRadius = cornerRadius;
        this.tintColor = tintColor;
        this.glass = glass;
        this.backgroundColor = backgroundColor;
        this.layout = layout;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.dispatcher = dispatcher;
        this.alpha = alpha;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copied to locals once so that every branch reads the same values.
        int changedHigh = this.changedHigh;
        int changed = this.changed;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 forces recomposition of the restarted call; the flags are then adjusted
                // for re-entry.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Unlike the low word, the high word gets no forced bit.
                int flagsHigh = RecomposeScopeImplKt.updateChangedFlags(changedHigh);
                // The second invoke argument is only cast and never read for its value, so a null
                // or a non-Integer throws before this call.
                ComposableLambdas.coverArtImage(this.bitmap, this.fallbackIcon, this.contentDescription, this.cornerRadius, this.tintColor, this.glass, this.backgroundColor, this.layout, this.modifier, this.textStyle, this.dispatcher, this.alpha, composer, flags, flagsHigh, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flagsHigh2 = RecomposeScopeImplKt.updateChangedFlags(changedHigh);
                ComposableLambdas.coverArtImage(this.bitmap, this.fallbackIcon, this.contentDescription, this.cornerRadius, this.tintColor, this.glass, this.backgroundColor, this.layout, this.modifier, this.textStyle, this.dispatcher, this.alpha, composer2, flags2, flagsHigh2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flagsHigh3 = RecomposeScopeImplKt.updateChangedFlags(changedHigh);
                ComposableLambdas.coverArtImage(this.bitmap, this.fallbackIcon, this.contentDescription, this.cornerRadius, this.tintColor, this.glass, this.backgroundColor, this.layout, this.modifier, this.textStyle, this.dispatcher, this.alpha, composer3, flags3, flagsHigh3, this.defaults);
                return Unit.INSTANCE;
            // Makes the same call as the numbered cases. The Integer check here unboxes instead of
            // calling getClass, and either form throws on null.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flagsHigh4 = RecomposeScopeImplKt.updateChangedFlags(changedHigh);
                ComposableLambdas.coverArtImage(this.bitmap, this.fallbackIcon, this.contentDescription, this.cornerRadius, this.tintColor, this.glass, this.backgroundColor, this.layout, this.modifier, this.textStyle, this.dispatcher, this.alpha, composer4, flags4, flagsHigh4, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
