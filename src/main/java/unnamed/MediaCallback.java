package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A cleanup step of a failed cache import (PhotoImportTask 1): the read photo's bitmap is recycled. */
public final class MediaCallback implements Function0 {
    public final int kind;
    public final PhotoItem media;

    public MediaCallback(PhotoItem media, int kind) {
        this.kind = kind;
        this.media = media;
    }

    @Override
    public final Object invoke() {
        Bitmap bitmap = this.media.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return Unit.INSTANCE;
    }
}
