/*
 * Suspension frame for a media import and brightness-calibration routine. Its fields carry that
 * routine's local values across suspension points.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ImportWorkContinuation extends ContinuationImpl {
    public GlassParams loader;
    public File inputFile;
    public PhotoItem settings;
    public VideoLuminanceCalibration sessionState;
    public ColorSpace2 session;
    public Context context;
    public String mimeType;
    public FrameSource progressListener;
    public Function2 renderer;
    public FrameMeasure frameSink;
    public File tempFile;
    public File outputFile;
    public boolean hasAudio;
    public boolean hasVideo;
    public Long durationMs;
    public boolean isMuted;
    public boolean keepOriginal;
    public float progress;
    public boolean isFinished;
    public boolean isPaused;
    public boolean isRunning;
    public int retryCount;

    public Object result;
    public int label;

    public ImportWorkContinuation(Continuation producer) {
        super(producer);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the frame as resumed, so the routine knows to read its state
        // back from this object. The placeholder arguments are then ignored.
        this.label |= Integer.MIN_VALUE;
        return VideoMetadataKt.calibrateOplusBrightness(null, null, null, null, null, 0, null, false, false, false, false, false, null, false, false, null, null, 0.0f, null, this);
    }
}
