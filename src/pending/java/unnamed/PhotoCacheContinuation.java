/*
 * Coroutine frame for the suspending PhotoCacheWriter.writeCache. Its fields keep that function's
 * locals across suspensions, and each resume re-enters the function with this frame.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PhotoCacheContinuation extends ContinuationImpl {
    public Context context;
    public PhotoItem photo;
    public ExportParams params;
    public Function2 block;
    public Function3 function;
    public Function1 transform;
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

    public PhotoCacheContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label is the Kotlin coroutine marker that this call is a
        // resumption rather than a fresh invocation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return PhotoCacheWriter.writeCache(null, null, null, 0, null, null, null, this);
    }
}
