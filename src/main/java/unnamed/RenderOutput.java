// RenderOutput: a rendered watermark bitmap (RenderCoroutine 3) with the task that releases it and its source, and what runs when it is done.
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;

public final class RenderOutput {
    public final Bitmap bitmap;
    public final Function0 release;
    public final Function0 onDone;

    public RenderOutput(Bitmap bitmap, Function0 release, Function0 onDone) {
        this.bitmap = bitmap;
        this.release = release;
        this.onDone = onDone;
    }
}
