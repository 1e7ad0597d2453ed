/*
 * Continuation frame for the suspending ResultHolder.load: its fields keep that function's locals,
 * such as size, rotation, scale, bitmap, file and semaphore, across suspension points.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Semaphore;

public final class BitmapLoadTask extends ContinuationImpl {
    public boolean hasAlpha;
    public long startTime;
    public long duration;
    public int quality;
    public boolean failed;
    public boolean loaded;
    public int width;
    public int height;
    public double rotation;
    public double scaleX;
    public double scaleY;
    public ThemeMode2 mediaSource;
    public Object result;
    public int label;
    public Bitmap bitmap;
    public Ref.ObjectRef cacheStore;
    public File file;
    public boolean recycle;
    public Semaphore dispatcher;
    public Context context;
    public float alpha;

    public BitmapLoadTask(Continuation node) {
        super(node);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit of label marks this frame as resuming, so the call below, which passes this
        // frame as its continuation, continues from the saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return ResultHolder.load(null, null, 0.0D, 0.0D, 0.0D, 0, null, 0, 0L, 0, false, false, 0.0f, false, false, this);
    }
}
