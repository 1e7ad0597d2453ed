package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Holds the locals of a suspended writeCache call across resumption.
 */
public final class PhotoCacheContinuation extends ContinuationBase {
    public Context context;
    public PhotoItem photo;
    public ExportParams params;
    public SuspendFunction2 block;
    public TriFunction function;
    public Transform transform;
    public File tempFile;
    public File cacheFile;
    public VideoPlan plan;
    public int frameIndex;
    public int frameCount;
    public long startUs;
    public long endUs;
    public long durationUs;
    public boolean useCache;
    public Object result;
    public int resumeFlags;

    public PhotoCacheContinuation(ProducerNode continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call so writeCache continues from its saved
        // state.
        this.resumeFlags |= Integer.MIN_VALUE;
        return PhotoCacheWriter.writeCache(null, null, null, 0, null, null, null, this);
    }
}
