/*
 * Adapts a six-argument callback into one call of ComposableLambdas.drawBitmapLabel. It unpacks
 * the bitmap, an optional time value and the composer. It samples the shared TimelineClock at that
 * time for scale, offset and progress. These values go out together with the fixed text, glass,
 * layout and style taken from Settings2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class BitmapLabelRenderer implements Function6 {
    public final Settings2 labelSpec;
    public final TimelineClock scaleSpec;
    public final Dispatcher6 drawer;

    public BitmapLabelRenderer(Settings2 settings2, TimelineClock timelineClock, Dispatcher6 dispatcher6) {
        this.labelSpec = settings2;
        this.scaleSpec = timelineClock;
        this.drawer = dispatcher6;
    }

    @Override // unnamed.SixArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Bitmap bitmap = (Bitmap) obj;
        ((Float) obj2).getClass();
        Long l = (Long) obj3;
        Long l2 = (Long) obj4;
        Composer composer = (Composer) obj5;
        int changed = ((Integer) obj6).intValue();
        // A null fourth argument is read as time zero, so the clock is sampled at its start.
        long time = l2 != null ? l2.longValue() : 0L;
        Settings2 settings2 = this.labelSpec;
        String label = settings2.text;
        TimelineClock timelineClock = this.scaleSpec;
        float scale = timelineClock.interpolationAt(time);
        LiquidMergeGlass liquidMergeGlass = settings2.glass;
        long offset = timelineClock.totalMsAt(time);
        LiquidMergeLayout liquidMergeLayout = settings2.layout;
        LiquidMergeStyle liquidMergeStyle = settings2.style;
        // Only the bits of changed under mask 14 are forwarded, merged into a fixed flag word for
        // the composer.
        ComposableLambdas.drawBitmapLabel(bitmap, 0, label, scale, time, liquidMergeGlass, offset, liquidMergeLayout, SizeModifiers.BothFill, liquidMergeStyle, this.drawer, timelineClock.progressAt(time), composer, (changed & 14) | 100663344, 8, 0);
        return Unit.INSTANCE;
    }
}
