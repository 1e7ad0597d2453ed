/*
 * Keeps the locals of one suspended CoverFiles.exportMap call between suspension points, so a
 * single resumption can rebuild its state. The Kotlin coroutine machinery calls invokeSuspend with
 * the awaited value. That method saves the value, flags the label and calls exportMap again with
 * placeholder arguments plus this object. exportMap reads and writes the public fields directly,
 * so their values must survive unchanged between suspension and resumption.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

/**
 * Holds the locals of a suspended exportMap call, so the call can resume from the step where it
 * stopped.
 */
public final class ExportMapContinuation extends ContinuationImpl {
    public int totalSteps;
    public Object savedInput;
    /**
     * Ref.ObjectRef and Ref.LongRef are Kotlin's boxes for mutable locals captured by lambdas, so
     * code inside a lambda and the resumed call share one value rather than separate copies.
     */
    public Ref.ObjectRef paintCache;
    public int stepCount;
    public ExceptionCollector collector;
    public boolean isMuted;
    public BitmapRequest request;
    public boolean isPaused;
    public BitmapHolder holder;
    public Object savedResult;
    public int progress;
    public ScaleProvider scaleProvider;
    public Paint paint;
    public List frames;
    public Ref.LongRef exportClock;
    public int frameIndex;
    public boolean hasFrames;
    public Ref.ObjectRef blurCache;
    public boolean isDone;
    public Ref.ObjectRef trimCache;
    public Throwable failure;
    public Iterator iterator;
    public boolean isEncoding;
    public Ref.ObjectRef maskCache;
    public float offsetY;
    public int lastIndex;
    public long frameTimeNs;
    public Counter counter;
    public LiveVideoEncoder encoder;
    public boolean isValid;
    public Ref.LongRef startClock;
    public Ref.LongRef frameClock;
    public Ref.LongRef renderClock;
    /**
     * invokeSuspend sets only the sign bit here, leaving the other bits as exportMap stored them.
     */
    public int labelBits;
    public int stepIndex;
    public Bitmap bitmap;
    public long startTimeNs;
    public int frameWidth;
    public Ref.ObjectRef sourceCache;
    public Ref.ObjectRef tileCache;
    public VideoPlan plan;
    public long lastFrameNs;
    public long remainingNs;
    public int frameCount;
    public float offsetX;
    public long elapsedNs;
    public AudioSource audioSource;
    public Ref.ObjectRef previewCache;
    public ProcessingState processing;
    public File file;
    public Unit unitResult;
    public Function2 block;
    public boolean isCancelled;
    public Ref.LongRef encodeClock;
    public Ref.ObjectRef thumbCache;
    public Ref.ObjectRef overlayCache;
    public int frameHeight;
    public boolean isMapped;
    public ZoomState zoom;
    public Ref.LongRef writeClock;
    public long endTimeNs;
    public Ref.ObjectRef textCache;
    public long durationNs;
    public int retryCount;
    public int lastPercent;
    public int blurRadius;
    public long nextFrameNs;
    public boolean isReady;

    /**
     * completion is the continuation of exportMap's caller; the base class hands it the final
     * result once exportMap returns without suspending again.
     */
    public ExportMapContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved first so the re-entered exportMap can read the value delivered by the operation it
        // was suspended on.
        this.savedResult = result;
        // The sign bit marks a resumption, not a fresh call.
        this.labelBits |= 0x80000000;
        // Re-enters exportMap with this continuation. It sees the flag and continues from the
        // saved step using these fields rather than the other arguments.
        return CoverFiles.exportMap(null, null, null, null, null, false, false, false, false, false, null, 0.0F, false, false, null, null, null, null, this);
    }
}
