/*
 * Six-argument callback that draws a bitmap by forwarding it to ComposableLambdas.drawBitmap,
 * together with the captured PhotoOptions and Dispatcher6 timing, and derives progress and alpha
 * from the playback position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class BitmapDrawAction implements Function6 {
    public final /* synthetic */ PhotoOptions options;
    public final /* synthetic */ Dispatcher6 timing;

    @Override
    public final Object invoke(Object bitmapArg, Object scaleArg, Object startArg, Object positionArg, Object composerArg, Object flagsArg) {
        Bitmap bitmap = (Bitmap) bitmapArg;
        ((Float) scaleArg).getClass();
        Long position = (Long) positionArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // A null position counts as 0 ms, and this one value feeds progress, alpha and both
        // position slots of the draw call.
        long positionMs = position != null ? position : 0L;
        PhotoOptions options = this.options;
        String title = options.title;
        Dispatcher6 timing = this.timing;
        // Only the bits under mask 14 from the caller's flags pass through; the rest of the flag
        // value is fixed here.
        ComposableLambdas.drawBitmap(bitmap, 0, title, MotionUtils.progressFor(timing, positionMs), positionMs, options.startOffset, positionMs, options.endOffset, SizeModifiers.FILL_SIZE, options.alignment, timing, MotionUtils.alphaFor(timing, positionMs), composer, (flags & 14) | 0x6000030, 8, 0);
        return Unit.INSTANCE;
    }

    public BitmapDrawAction(PhotoOptions options, Dispatcher6 timing) {
        this.options = options;
        this.timing = timing;
    }
}
