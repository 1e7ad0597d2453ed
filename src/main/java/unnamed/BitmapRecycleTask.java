// BitmapRecycleTask: a frame renderer's release step that recycles its overlay bitmap, if it has one.
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BitmapRecycleTask implements Function0 {
    public final Bitmap bitmap;
    public final int kind;

    public BitmapRecycleTask(Bitmap bitmap, int kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
        return Unit.INSTANCE;
    }
}
