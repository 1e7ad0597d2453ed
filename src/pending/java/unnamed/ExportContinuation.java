/*
 * Coroutine state for the suspending MapSnapshotCache.loadCachedBitmap: its fields keep the
 * export's locals across suspension points, and resumeState records where to continue.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ExportContinuation extends ContinuationImpl {
    public Context context;
    public File outputFile;
    public int frameCount;
    public int frameStep;
    public double durationSeconds;
    public Bitmap bitmap;
    public float startProgress;
    public float endProgress;
    public float progressStep;
    public ProgressTracker progress;
    public boolean isCancelled;
    public LiveExporter exporter;
    public FrameRenderer renderer;
    public ExportSession session;
    public String outputName;
    public Ref.ObjectRef frameHolder;
    public int frameIndex;
    public Object result;
    public int resumeState;

    public ExportContinuation(Continuation producer) {
        super(producer);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value the coroutine was resumed with, so the resumed function can read it.
        this.result = result;
        // Sign bit marks this call as a resumption.
        resumeState |= 0x80000000;
        // By the Kotlin coroutine convention, a resumed call restores its locals from this object,
        // so the null and zero arguments only fill the signature.
        return MapSnapshotCache.loadCachedBitmap(null, null, null, 0, 0, 0.0f, false, 0.0f, 0.0f, null, this);
    }
}
