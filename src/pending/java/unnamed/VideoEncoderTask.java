/*
 * Builds a LiveVideoEncoder as a coroutine step. invoke hands the scope and continuation to
 * create, which makes a fresh instance carrying every captured setting. invokeSuspend on that copy
 * rethrows any incoming failure, logs the encoder configuration through Logger2.livePhotoLog,
 * constructs the encoder, stores it in resultHolder and returns it. The Ref.ObjectRef is the only
 * state shared between the original and its copies, so whichever copy runs publishes into the
 * caller's holder.
 */
package unnamed;

import kotlinx.coroutines.Job;
import java.io.File;
import kotlin.collections.EmptySet;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

/**
 * One coroutine body for three variants that differ only in the tag passed to EncoderSinkCallback.
 */
public final class VideoEncoderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 and 1 pick their own case and callback tag; any other value runs the default case,
     * which always uses tag 2.
     */
    public final int variant;
    public final File outputFile;
    public final int width;
    public final int height;
    public final int rotation;
    public final VideoPlan format;
    public final String mimeType;
    public final boolean audioTrackFirst;
    /**
     * Decides whether syncFrameTypes reach the encoder, and is also the value logged as
     * preserveSyncFrames.
     */
    public final boolean preserveTimestamps;
    public final AudioSource trackSettings;
    public final LinkedHashSet syncFrameTypes;
    /**
     * Passed straight to the encoder, and also gates the sync flag, which stays false whenever
     * this is false.
     */
    public final boolean withAudio;
    public final boolean withSync;
    public final FrameSource encoderMode;
    /**
     * Passed to the encoder on its own; the logged fps and the encoder's plan frame-rate argument
     * come from videoPlan instead.
     */
    public final float frameRate;
    /**
     * Only its value field is read, once for each encoder built.
     */
    public final ScaleProvider scaleFactor;
    /**
     * Wrapped in a new EncoderSinkCallback whose tag is the case that ran.
     */
    public final Job encoderSink;
    /**
     * create hands the same Ref to each copy, so the encoder written by a copy is visible through
     * the original's holder.
     */
    public final Ref.ObjectRef resultHolder;

    /**
     * kind is stored unchanged here; only create folds values outside 0 and 1 into 2.
     */
    public VideoEncoderTask(File outputFile, int width, int height, int rotation, VideoPlan videoPlan, String mimeType, boolean audioTrackFirst, boolean preserveTimestamps, AudioSource audioSource, LinkedHashSet syncFrameTypes, boolean withAudio, boolean withSync, FrameSource frameRenderer, float frameRate, ScaleProvider scaleProvider, Job encoderSink, Ref.ObjectRef cacheStore, Continuation producerNode, int kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, producerNode);
        this.variant = kind;
        this.outputFile = outputFile;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = videoPlan;
        this.mimeType = mimeType;
        this.audioTrackFirst = audioTrackFirst;
        this.preserveTimestamps = preserveTimestamps;
        this.trackSettings = audioSource;
        this.syncFrameTypes = syncFrameTypes;
        this.withAudio = withAudio;
        this.withSync = withSync;
        this.encoderMode = frameRenderer;
        this.frameRate = frameRate;
        this.scaleFactor = scaleProvider;
        this.encoderSink = encoderSink;
        this.resultHolder = cacheStore;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scopeArg, Object completionArg) {
        int callKind = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation producerNode = (Continuation) completionArg;
        // The three cases are identical; the variant reaches the copy through create rather than
        // being handled here.
        switch (callKind) {
            case 0:
                // Each call builds a fresh copy through create and runs it, so this instance's
                // fields are never changed.
                return ((VideoEncoderTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
            case 1:
                return ((VideoEncoderTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
            default:
                return ((VideoEncoderTask) create(coroutineScope, producerNode)).invokeSuspend(unit);
        }
    }

    /**
     * The first argument is not used; only the continuation goes into the copy.
     */
    @Override // unnamed.SuspendLambda2
    public final Continuation create(Object value, Continuation producerNode) {
        // any variant other than 0 or 1 continues as variant 2
        int kind = (this.variant == 0 || this.variant == 1) ? this.variant : 2;
        Ref.ObjectRef cacheStore = this.resultHolder;
        return new VideoEncoderTask(this.outputFile, this.width, this.height, this.rotation, this.format, this.mimeType, this.audioTrackFirst, this.preserveTimestamps, this.trackSettings, this.syncFrameTypes, this.withAudio, this.withSync, this.encoderMode, this.frameRate, this.scaleFactor, this.encoderSink, cacheStore, producerNode, kind);
    }

    @Override // unnamed.SuspendLambda2
    public final Object invokeSuspend(Object result) {
        // Each variant builds the encoder, logs the config, stores it in resultHolder and returns
        // it.
        int kind = this.variant;
        FrameSource encoderMode = this.encoderMode;
        EmptySet emptySet = EmptySet.INSTANCE;
        LinkedHashSet syncFrameTypes = this.syncFrameTypes;
        boolean audioTrackFirst = this.audioTrackFirst;
        // mimeType is a local, so the null fallback below never alters the field.
        String mimeType = this.mimeType;
        VideoPlan videoPlan = this.format;
        int rotation = this.rotation;
        int height = this.height;
        int width = this.width;
        File outputFile = this.outputFile;
        boolean preserveTimestamps = this.preserveTimestamps;
        boolean withSync = this.withSync;
        switch (kind) {
            case 0:
                // Rethrows any failure carried into the resumed coroutine before work starts.
                ResultKt.throwOnFailure(result);
                // getName gives only the last path element, so the log shows the file name without
                // its directory.
                String name = outputFile.getName();
                String planMime = videoPlan.videoMimeType;
                // This plan value, not the frameRate field, is both logged as fps and passed as
                // the encoder's frame rate right after height.
                int fps = videoPlan.frameRate;
                // A null mimeType falls back to the plan's video mime, so the later null check
                // always keeps this value.
                if (mimeType == null) {
                    mimeType = planMime;
                }
                StringBuilder builder = new StringBuilder("video encoder config output=");
                builder.append(name);
                builder.append(" size=");
                builder.append(width);
                builder.append("x");
                EaseUtil.appendIntPair(builder, height, " rotation=", rotation, " fps=");
                // The log always prints preserveTimestamps=true; the field value is printed under
                // preserveSyncFrames.
                Logger2.livePhotoLog(builder.append(fps).append(" mime=").append(mimeType).append(" audioTrackFirst=").append(audioTrackFirst).append(" preserveTimestamps=true preserveSyncFrames=").append(preserveTimestamps).toString());
                // Sync frame types are passed only when preserveTimestamps is set, else an empty
                // set. The sync flag needs audio, withSync and a frame source other than Disabled,
                // so withSync alone has no effect.
                LiveVideoEncoder liveVideoEncoder = new LiveVideoEncoder(this.outputFile, this.width, this.height, videoPlan.frameRate, mimeType == null ? planMime : mimeType, this.trackSettings, audioTrackFirst, preserveTimestamps ? syncFrameTypes : emptySet, this.withAudio, this.withAudio && withSync && encoderMode != FrameSource.Disabled, this.frameRate, rotation, this.scaleFactor.value, new EncoderSinkCallback(this.encoderSink, 0));
                // Publishes the encoder so the caller can reach it after the coroutine returns.
                this.resultHolder.element = liveVideoEncoder;
                return liveVideoEncoder;
            // Repeats case 0 step for step; only the EncoderSinkCallback tag 1 differs.
            case 1:
                ResultKt.throwOnFailure(result);
                String name2 = outputFile.getName();
                String planMime2 = videoPlan.videoMimeType;
                int fps2 = videoPlan.frameRate;
                if (mimeType == null) {
                    mimeType = planMime2;
                }
                StringBuilder builder2 = new StringBuilder("video encoder config output=");
                builder2.append(name2);
                builder2.append(" size=");
                builder2.append(width);
                builder2.append("x");
                EaseUtil.appendIntPair(builder2, height, " rotation=", rotation, " fps=");
                Logger2.livePhotoLog(builder2.append(fps2).append(" mime=").append(mimeType).append(" audioTrackFirst=").append(audioTrackFirst).append(" preserveTimestamps=true preserveSyncFrames=").append(preserveTimestamps).toString());
                // For example, withAudio true, withSync true and encoderMode Disabled give a false
                // sync flag, while the same settings with any other frame source give true.
                LiveVideoEncoder liveVideoEncoder2 = new LiveVideoEncoder(this.outputFile, this.width, this.height, videoPlan.frameRate, mimeType == null ? planMime2 : mimeType, this.trackSettings, audioTrackFirst, preserveTimestamps ? syncFrameTypes : emptySet, this.withAudio, this.withAudio && withSync && encoderMode != FrameSource.Disabled, this.frameRate, rotation, this.scaleFactor.value, new EncoderSinkCallback(this.encoderSink, 1));
                // Set only after the constructor returns, so a throwing constructor leaves the
                // holder untouched.
                this.resultHolder.element = liveVideoEncoder2;
                return liveVideoEncoder2;
            // Runs for variant 2 and for any other kind passed straight to the constructor, and
            // still tags the callback 2.
            default:
                ResultKt.throwOnFailure(result);
                String name3 = outputFile.getName();
                String planMime3 = videoPlan.videoMimeType;
                int fps3 = videoPlan.frameRate;
                // If the plan's mime is null as well, the log reads mime=null and the encoder
                // receives null.
                if (mimeType == null) {
                    mimeType = planMime3;
                }
                StringBuilder builder3 = new StringBuilder("video encoder config output=");
                builder3.append(name3);
                builder3.append(" size=");
                builder3.append(width);
                builder3.append("x");
                EaseUtil.appendIntPair(builder3, height, " rotation=", rotation, " fps=");
                Logger2.livePhotoLog(builder3.append(fps3).append(" mime=").append(mimeType).append(" audioTrackFirst=").append(audioTrackFirst).append(" preserveTimestamps=true preserveSyncFrames=").append(preserveTimestamps).toString());
                LiveVideoEncoder liveVideoEncoder3 = new LiveVideoEncoder(this.outputFile, this.width, this.height, videoPlan.frameRate, mimeType == null ? planMime3 : mimeType, this.trackSettings, audioTrackFirst, preserveTimestamps ? syncFrameTypes : emptySet, this.withAudio, this.withAudio && withSync && encoderMode != FrameSource.Disabled, this.frameRate, rotation, this.scaleFactor.value, new EncoderSinkCallback(this.encoderSink, 2));
                this.resultHolder.element = liveVideoEncoder3;
                return liveVideoEncoder3;
        }
    }
}
