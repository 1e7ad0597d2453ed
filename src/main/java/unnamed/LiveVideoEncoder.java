/*
 * Encodes a stream of bitmaps into a video file through a MediaCodec encoder fed by an
 * EGL-rendered input surface. It muxes the encoded output, plus any prebuilt audio samples, with a
 * MediaMuxer. createEncoder walks candidate sizes, MIME types and codecs until one session starts.
 * encodeFrame draws each bitmap, requests sync frames and applies backpressure, while drainEncoder
 * pulls encoded buffers, starts the muxer on the first format change and records PTS statistics.
 * finish signals end of input, drains, logs the counters and either accepts the result or throws.
 * The codec, renderer, muxer and counters are shared mutable fields with no synchronization, and
 * close releases cleanupStack once.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.IndexedValue;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Holds one encoding run. The configuration fields are fixed at construction, while the codec
 * session, muxer track indices and frame counters change as frames pass through encodeFrame,
 * drainEncoder and finish.
 */
public final class LiveVideoEncoder implements AutoCloseable {

    /** Video width */
    public final int width;

    /** Video height */
    public final int height;

    /** Target frame rate */
    public final int frameRate;

    /** Codec MIME */
    public final String mime;

    /** Audio source whose samples are muxed alongside the video */
    public final MuxedTrack audioSource;

    /** Whether the audio track is added to the muxer before the video track */
    public final boolean audioEnabled;

    /** Frame values that request a sync frame before they are submitted */
    public final Set<Integer> keyframeIntervals;

    /** Requests BT.709 SDR color metadata for the first encoder attempts */
    public final boolean useThroughputKeys;

    /** Color range flag: true writes limited range, false full range */
    public final boolean fullRange;

    /** Scale passed to the EGL renderer */
    public final float scale;

    /** Bitrate quality factor */
    public final float quality;

    /** Hook polled during long-running operations */
    public final Function0 progress;

    /** Cleanup resources */
    public final CleanupStack cleanupStack = new CleanupStack(0);

    /** Whether the encoder has been closed */
    public boolean closed;

    /** Output muxer */
    public MediaMuxer muxer;

    /** Video track index */
    public int videoTrack;

    /** Audio track index */
    public int audioTrack;

    /** Whether the muxer has started */
    public boolean muxerStarted;

    /**
     * Encoder frame width chosen by createEncoder. It starts at the requested width and may become
     * an aligned or ladder size. submitBitmap scales every bitmap whose size differs from it.
     */
    public int currentWidth;

    /**
     * Encoder frame height chosen by createEncoder, paired with currentWidth for scaling in
     * submitBitmap.
     */
    public int currentHeight;

    /** Encoder key recorded on a first-frame fallback */
    public String key = "";

    /** Encoder lifecycle session */
    public EncoderSession session;

    /**
     * Current encoder. drainEncoder re-reads it on every loop pass, and the first-frame fallback
     * in encodeFrame replaces it with the codec of a new session.
     */
    public MediaCodec codec;

    /** EGL texture encode input */
    public EglFrameRenderer eglInput;

    /**
     * Submitted PTS values in submission order, capped at 20000 entries. Being a list, it keeps
     * duplicates. finish compares it against outputPts to list frames that never came out.
     */
    public final ArrayList submittedPts = new ArrayList();

    /** Unique encoder output PTS */
    public final HashSet outputPts = new HashSet();

    /** Keys of encoders that failed on the first frame */
    public final HashSet fallbackKeys;

    /** Output buffer info */
    public final MediaCodec.BufferInfo bufferInfo;

    /** Frames submitted */
    public int framesSubmitted;

    /** Encoded frames */
    public int framesEncoded;

    /** Muxed frames */
    public int framesMuxed;

    /** Input PTS duplicates */
    public int inputPtsDuplicates;

    /** Input PTS regressions */
    public int inputPtsRegressions;

    /** First submitted PTS */
    public Long inputPtsFirst;

    /** Latest submitted PTS */
    public Long inputPtsLast;

    /** Output PTS duplicates */
    public int outputPtsDuplicates;

    /** Output PTS regressions */
    public int outputPtsRegressions;

    /** First output PTS */
    public Long outputPtsFirst;

    /** Latest output PTS */
    public Long outputPtsLast;

    /** Encoder reached end of stream */
    public boolean encoderEos;

    /**
     * Set when an end-of-stream drain uses up its empty-poll budget; finish rejects the output
     * when this is true.
     */
    public boolean drainTimedOut;

    /** Allowed frames in flight before backpressure */
    public int inFlightAllowance;

    /**
     * Number of times encodeFrame found more frames in flight than inFlightAllowance and had to
     * wait.
     */
    public int backpressureWaits;

    /**
     * Backpressure waits that reached the 250 ms deadline; each one may raise inFlightAllowance.
     */
    public int backpressureTimeouts;

    /**
     * Sync-frame requests whose 120 ms wait for earlier frames to finish encoding ran out before
     * the request was sent.
     */
    public int syncIdleTimeouts;

    /** encoder init */
    public LiveVideoEncoder(
            File output,
            int width,
            int height,
            int frameRate,
            String mime,
            MuxedTrack audioSource,
            boolean audioEnabled,
            Set<Integer> keyframeIntervals,
            boolean useThroughputKeys,
            boolean fullRange,
            float scale,
            int rotationHint,
            float quality,
            Function0 progress) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.mime = mime;
        this.audioSource = audioSource;
        this.audioEnabled = audioEnabled;
        this.keyframeIntervals = keyframeIntervals;
        this.useThroughputKeys = useThroughputKeys;
        this.fullRange = fullRange;
        this.scale = scale;
        this.quality = quality;
        this.progress = progress;
        // bufferInfo is reused by every drainEncoder call, so it only ever holds the most recently
        // dequeued buffer's metadata.
        this.fallbackKeys = new HashSet();
        this.bufferInfo = new MediaCodec.BufferInfo();
        // -1 marks a track not yet added. drainEncoder treats videoTrack >= 0 as meaning the muxer
        // tracks are already set up.
        this.videoTrack = -1;
        this.audioTrack = -1;
        // The selected size equals the requested size until createEncoder picks a different one.
        this.currentWidth = width;
        this.currentHeight = height;
        // The initializer built from the output file and rotation hint is registered on
        // cleanupStack, so close() releases it.
        this.cleanupStack.add(new EncoderInitializer(this, output, rotationHint));
        // Starts with one frame allowed in flight. encodeFrame raises this, up to 16, each time a
        // backpressure wait times out.
        this.inFlightAllowance = 1;
    }

    /** Defaults constructor; bit 0x2000 of the mask selects the default quality. */
    public LiveVideoEncoder(File output, int width, int height, int frameRate, float quality, Function0 progress, int defaultsMask) {
        // Only bit 0x2000 of the mask is read; when it is set, quality becomes 1.0 and the passed
        // quality is ignored. Every other setting is fixed: AVC, no audio, no forced sync frames,
        // throughput keys on, fullRange on, scale 1 and rotation 0.
        this(output, width, height, frameRate, "video/avc", null, false, EmptySet.INSTANCE, true, true, 1.0F, 0,
                (defaultsMask & 0x2000) != 0 ? 1.0F : quality, progress);
    }

    /** Builds the video format for a candidate; the bitrate scales with pixel count and quality. */
    public static final MediaFormat createVideoFormat(
            int requestedWidth,
            int requestedHeight,
            float quality,
            int frameRate,
            LiveVideoEncoder encoder,
            LiveEncoderCandidate candidate) {
        int candidateWidth = candidate.width;
        int candidateHeight = candidate.height;
        // The bitrate floor is 4 Mbps only when quality is at least 1 and the candidate is no
        // smaller than the requested size in either dimension. Any downscaled or lower-quality
        // candidate gets a 1 Mbps floor.
        long minBitrate = !(quality < 1.0F)
                && candidateWidth >= requestedWidth
                && candidateHeight >= requestedHeight
                ? 4000000L
                : 1000000L;
        long maxBitrate;
        // The bitrate ceiling is 10 Mbps on API 30 and below, and 24 Mbps on newer releases.
        if (Build.VERSION.SDK_INT <= 30) {
            maxBitrate = 10000000L;
        } else {
            maxBitrate = 24000000L;
        }
        // The raw bitrate is width × height × 6 × quality, then clamped. Example: 1920x1080 at
        // quality 1 gives 12,441,600, which is kept on API 31+ but cut to 10,000,000 on API 30.
        // 640x480 at quality 0.5 gives 921,600, which is lifted to the 1,000,000 floor.
        int bitrate = (int) RangesKt.coerceIn(
                (long) ((long) candidateWidth * candidateHeight * 6L * quality),
                minBitrate,
                maxBitrate < minBitrate ? minBitrate : maxBitrate);
        // Dimensions come from the candidate, not from the requested size, so the codec is
        // configured for the fallback size it is actually given.
        MediaFormat format = MediaFormat.createVideoFormat(candidate.mime, candidate.width, candidateHeight);
        // surface input
        format.setInteger("color-format", 2130708361);
        format.setInteger("bitrate", bitrate);
        format.setInteger("frame-rate", frameRate);
        // One second between sync frames, per the MediaFormat key; encodeFrame can request extra
        // ones.
        format.setInteger("i-frame-interval", 1);
        // Color standard, transfer and range keys are set only for candidates with the SDR
        // profile. Other candidates carry no color metadata from this method.
        if (candidate.useSdrColorProfile) {
            format.setInteger("color-standard", 1);
            format.setInteger("color-transfer", 3);
            format.setInteger("color-range", encoder.fullRange ? 2 : 1);
        }
        return format;
    }

    @Override
    public final void close() {
        // Repeated close() calls return here, so cleanupStack is released at most once. finish
        // also returns early once closed is set.
        if (closed) {
            return;
        }
        closed = true;
        // Released with no failure cause, unlike the rollback path in createEncoder, which passes
        // the error along.
        cleanupStack.release(null);
    }

    /** Submit bitmap */
    public final void submitBitmap(Bitmap bitmap, long ptsUs) {
        // Bitmaps that already match the selected encoder size go straight to the renderer. Any
        // other size is first scaled with filtering to currentWidth x currentHeight.
        if (bitmap.getWidth() == currentWidth && bitmap.getHeight() == currentHeight) {
            eglInput.drawFrame(bitmap, ptsUs);
        } else {
            // The scaled copy exists only for this draw and is recycled in finally, even when
            // drawFrame throws. The caller's bitmap is not recycled here.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, currentWidth, currentHeight, true);
            try {
                eglInput.drawFrame(scaled, ptsUs);
            } finally {
                scaled.recycle();
            }
        }
        // A zero-timeout drain collects whatever output is already ready without blocking, which
        // keeps the codec's output queue moving between frames.
        drainEncoder(0, false);
    }

    /**
     * Records input PTS statistics, requests a sync frame when asked, submits the bitmap and
     * waits for the encoder when too many frames are in flight.
     */
    public final void encodeFrame(Bitmap bitmap, long ptsUs, int forceKeyFrameIntervalMs) {
        // Input PTS checks compare only with the previous frame: a smaller value counts as a
        // regression and an equal one as a duplicate. Such frames are counted, not rejected, and
        // are still submitted.
        if (inputPtsLast != null) {
            long previous = inputPtsLast.longValue();
            if (ptsUs < previous) {
                inputPtsRegressions += 1;
            } else if (ptsUs == previous) {
                inputPtsDuplicates += 1;
            }
        }
        if (inputPtsFirst == null) {
            inputPtsFirst = ptsUs;
        }
        inputPtsLast = ptsUs;
        // Counted before submission, so a frame whose submit throws still counts. The first-frame
        // fallback below relies on framesSubmitted being 1 at that point.
        framesSubmitted += 1;

        // Recording stops after 20000 entries, so the missing-frame report in finish covers only
        // that prefix of a long run.
        if (submittedPts.size() < 20000) {
            submittedPts.add(ptsUs);
        }

        // A sync frame is requested only for positive values contained in keyframeIntervals. With
        // the empty set from the defaults constructor, this branch is never taken.
        if (forceKeyFrameIntervalMs > 0
                && keyframeIntervals.contains(forceKeyFrameIntervalMs)) {
            // Before the request, waits up to 120 ms for every earlier frame to be encoded.
            // framesSubmitted already includes this frame, hence the minus 1. Example: 5 submitted
            // and 3 encoded leaves 1 earlier frame pending, so the loop drains in 5 ms steps until
            // it is out or time runs out.
            long waitUntilNs = System.nanoTime() + 120000000L;
            while (framesSubmitted - 1 - framesEncoded > 0) {
                if (System.nanoTime() >= waitUntilNs) {
                    syncIdleTimeouts += 1;
                    break;
                }
                drainEncoder(5000, false);
            }
            Bundle params = new Bundle();
            // The bundle is sent to the live codec; under MediaCodec's contract for this key, the
            // encoder then produces a sync frame soon after.
            params.putInt(
                    MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            codec.setParameters(params);
        }

        try {
            submitBitmap(bitmap, ptsUs);
        } catch (IllegalStateException exception) {
            // CancellationException extends IllegalStateException, so it is caught here but always
            // rethrown unchanged, never handled as an encoder failure.
            boolean retry = exception instanceof CancellationException;
            // Recovery applies only to the very first frame, when nothing has been encoded and the
            // muxer has not started. A failure on any later frame propagates.
            boolean noEncodedFrames = framesSubmitted == 1
                    && framesEncoded == 0
                    && !muxerStarted;
            if (retry || !noEncodedFrames) {
                throw exception;
            }
            // Records the key of the encoder that failed on its first frame before that session is
            // torn down.
            fallbackKeys.add(
                    key);
            String message = exception.getMessage();
            Logger2.livePhotoLog(
                    "live encoder first-frame fallback key="
                            + key
                            + " failure="
                            + exception.getClass().getSimpleName()
                            + ": "
                            + (message == null ? "" : message));
            // Closing the failed session may itself throw; that error is attached to the original
            // exception as suppressed. session is cleared either way, so the half-closed session
            // is not reused.
            try {
                EncoderSession current = session;
                if (current != null) {
                    current.close();
                }
            } catch (RuntimeException firstCloseFailure) {
                if (firstCloseFailure != exception) {
                    ExceptionsKt.addSuppressed(exception, firstCloseFailure);
                }
            }
            session = null;
            EncoderSession replacement;
            // A new session is built from the constructor settings. quality is passed as the
            // bitrate scale, and useThroughputKeys decides whether the SDR color plans come first.
            // If this also fails, the original exception is added as suppressed to the new one,
            // which is then thrown.
            try {
                replacement =
                        createEncoder(
                                mime,
                                width,
                                height,
                                frameRate,
                                quality,
                                useThroughputKeys);
            } catch (RuntimeException secondaryFailure) {
                if (secondaryFailure != exception) {
                    ExceptionsKt.addSuppressed(secondaryFailure, exception);
                }
                throw secondaryFailure;
            }
            // codec and eglInput are switched to the new session before the retry, so the retried
            // submit and all later drains use the new codec. A failure of the retried submit is
            // not caught.
            session = replacement;
            codec = (MediaCodec) replacement.codec;
            Surface recoveredInput =
                    (Surface) replacement.inputSurface;
            eglInput = (EglFrameRenderer) replacement.renderer;
            submitBitmap(bitmap, ptsUs);
        }

        // Backpressure: when more frames are pending than inFlightAllowance allows, drains in 5 ms
        // steps for up to 250 ms, calling progress on each pass. It stops when the backlog fits or
        // the encoder reports end of stream.
        if (framesSubmitted - framesEncoded > inFlightAllowance) {
            backpressureWaits += 1;
            long deadline = System.nanoTime() + 250000000L;
            while (framesSubmitted
                            - framesEncoded
                            > inFlightAllowance
                    && !encoderEos) {
                progress.invoke();
                // On timeout the allowance is raised to the current backlog, capped at 16, so
                // later frames stop waiting on an encoder that buffers that many frames. Example:
                // 10 submitted and 6 encoded sets the allowance to 4. Because the backlog always
                // exceeds the old allowance here, the allowance never decreases.
                if (System.nanoTime() >= deadline) {
                    backpressureTimeouts += 1;
                    int pending = framesSubmitted - framesEncoded;
                    inFlightAllowance = pending > 16 ? 16 : pending;
                    break;
                }
                drainEncoder(5000, false);
            }
        }
    }

    /** Flush final pending output and verify muxer integrity */
    public final void finish() {
        // Does nothing once closed. A finish after close, or a second finish after a successful
        // one, returns without touching the codec.
        if (closed) {
            return;
        }

        // Signals end of input on the surface-fed codec, then drains with endOfStream true. That
        // drain polls every 10 ms and stops on the end-of-stream buffer or after its empty-poll
        // budget.
        codec.signalEndOfInputStream();
        drainEncoder(0, true);

        Logger2.livePhotoLog(
                "video encoder backpressure codec="
                        + codec.getName()
                        + " waits="
                        + backpressureWaits
                        + " timeouts="
                        + backpressureTimeouts
                        + " syncIdleTimeouts="
                        + syncIdleTimeouts
                        + " inFlightAllowance="
                        + inFlightAllowance
                        + " throughputKeys=true");
        // Only when the counts differ, lists the submitted frames whose PTS never appeared in
        // outputPts, keeping each frame's index in submission order.
        if (framesMuxed != framesSubmitted) {
            List missing = new ArrayList();
            Iterator ptsIterator = submittedPts.iterator();
            int index = 0;
            while (ptsIterator.hasNext()) {
                int nextIndex = index + 1;
                // Guards against the int index wrapping negative. throwIndexOverflow throws, so
                // the following throw null is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                IndexedValue entry = new IndexedValue(index, ptsIterator.next());
                if (!outputPts.contains(entry.getValue())) {
                    missing.add(entry);
                }
                index = nextIndex;
            }
            // Logs at most 8 missing entries. extra counts output PTS values that match no
            // submitted frame. Example: 100 submitted PTS, 3 missing and 99 unique outputs gives
            // extra = 99 − 97 = 2.
            Logger2.livePhotoLog(
                    "video encoder missing frames codec="
                            + codec.getName()
                            + " count="
                            + missing.size()
                            + " submitted="
                            + framesSubmitted
                            + " muxed="
                            + framesMuxed
                            + " first="
                            + CollectionUtils.joinToString(
                                    CollectionsKt.take(missing, 8),
                                    ",",
                                    null,
                                    null,
                                    new DispatchFunction4(7),
                                    30)
                            + " extra="
                            + (outputPts.size() - (submittedPts.size() - missing.size())));
        }
        // The summary uses -1 for PTS bounds that were never set, and 0 audio samples when there
        // is no audio source.
        Logger2.livePhotoLog(
                "video encoder summary submitted="
                        + framesSubmitted
                        + " encoded="
                        + framesEncoded
                        + " muxed="
                        + framesMuxed
                        + " inputPtsFirst="
                        + (inputPtsFirst != null ? inputPtsFirst.longValue() : -1L)
                        + " inputPtsLast="
                        + (inputPtsLast != null ? inputPtsLast.longValue() : -1L)
                        + " inputPtsDuplicates="
                        + inputPtsDuplicates
                        + " inputPtsRegressions="
                        + inputPtsRegressions
                        + " outputPtsFirst="
                        + (outputPtsFirst != null ? outputPtsFirst.longValue() : -1L)
                        + " outputPtsLast="
                        + (outputPtsLast != null ? outputPtsLast.longValue() : -1L)
                        + " outputPtsDuplicates="
                        + outputPtsDuplicates
                        + " outputPtsRegressions="
                        + outputPtsRegressions
                        + " audioSourceSamples="
                        + (audioSource != null ? audioSource.samples.size() : 0)
                        + " audioMuxTrack="
                        + audioTrack
                        + " audioTrackFirst="
                        + audioEnabled
                        + " encoderEos="
                        + encoderEos
                        + " drainTimedOut="
                        + drainTimedOut);
        // Accepts only when the encoder reached end of stream without a drain timeout and at least
        // one frame was submitted. In addition, either every frame was muxed, or the first output
        // PTS equals the first input PTS and the shortfall is within tolerance. The tolerance is
        // max(1, submitted / 60) once 30 or more frames were submitted, and zero below 30.
        // Example: 45 submitted tolerates 1 missing, 300 tolerates 5 and 20 tolerates none.
        boolean accepted =
                encoderEos
                        && !drainTimedOut
                        && framesSubmitted > 0
                        && (framesMuxed == framesSubmitted
                                || (framesMuxed <= framesSubmitted
                                        && inputPtsFirst != null
                                        && outputPtsFirst != null
                                        && outputPtsFirst.longValue()
                                                == inputPtsFirst.longValue()
                                        && framesSubmitted
                                                - framesMuxed
                                                <= (framesSubmitted >= 30
                                                        ? framesSubmitted / 60 < 1
                                                                ? 1
                                                                : framesSubmitted
                                                                        / 60
                                                        : 0)));
        // Success closes the encoder and releases cleanupStack. The reject path below throws
        // without calling close.
        if (accepted) {
            close();
            return;
        }
        throw new IllegalArgumentException(
                "Live 视频编码不完整 submitted="
                        + framesSubmitted
                        + " muxed="
                        + framesMuxed
                        + " eos="
                        + encoderEos);
    }

    /** Selected encoder width */
    public final int getWidth() { return currentWidth; }

    /** Selected encoder height */
    public final int getHeight() { return currentHeight; }

    /**
     * Select concrete codec plan.
     *
     * <p>Tries candidate sizes, MIME types and codecs in order until one encoder is created,
     * configured, started and wrapped with an EGL input.
     *
     * <p>Each failed attempt closes its partial resources. If every attempt fails, an
     * IllegalStateException carrying the collected failures is thrown.
     *
     * @param mime codec MIME supplied by the caller
     * @param width original video width
     * @param height original video height
     * @param frameRate target Live frame rate
     * @param scale bitrate factor, clamped to [0.25, 4]
     * @param useSdrColorProfile request BT.709 SDR color metadata; when set, the same candidate
     *     sizes are retried afterwards without it
     * @return selected complete `EncoderSession`
     * @throws IllegalStateException when no codec setup succeeds
     */
    public final EncoderSession createEncoder(
            String mime,
            int width,
            int height,
            int frameRate,
            float scale,
            boolean useSdrColorProfile
    ) {
        // Tries the requested MIME first and AVC as the fallback; distinct drops the duplicate
        // when the caller already asked for AVC.
        List mimes =
                CollectionsKt.distinct(
                        CollectionsKt.listOf(
                                new String[] {mime, "video/avc"}));
        // Clearing the low bit rounds each dimension down to even, with a floor of 2. Example:
        // 1081 becomes 1080.
        int originalWidth = width & -2;
        if (originalWidth < 2) {
            originalWidth = 2;
        }

        int originalHeight = height & -2;
        if (originalHeight < 2) {
            originalHeight = 2;
        }

        // An insertion-ordered set, so the original size is tried first and duplicate sizes
        // produced by later rules are dropped.
        LinkedHashSet sizes =
                new LinkedHashSet(
                        MapsKt.mapCapacity(1));
        ArraysKt.toCollection(
                new Pair[]{
                        new Pair(
                                Integer.valueOf(originalWidth),
                                Integer.valueOf(originalHeight))
                },
                sizes);
        int largestEdge = Math.max(originalWidth, originalHeight);
        // A 16-aligned variant is added only when the long edge is at most 2160, the two sides are
        // not both multiples of 8, and each side is at least 16. Example: 1082x1442 adds
        // 1072x1440.
        if (largestEdge <= 2160
                && (originalWidth % 8 != 0 || originalHeight % 8 != 0)
                && originalWidth >= 16
                && originalHeight >= 16) {
            int alignedWidth = originalWidth / 16 * 16;
            if (alignedWidth < 16) {
                alignedWidth = 16;
            }

            int alignedHeight = originalHeight / 16 * 16;
            if (alignedHeight < 16) {
                alignedHeight = 16;
            }

            sizes.add(
                    new Pair(
                            Integer.valueOf(alignedWidth),
                            Integer.valueOf(alignedHeight)));
        }

        // Downscale ladder: each listed long-edge target below the original long edge yields a
        // size with the same aspect ratio. The short edge is rounded to a multiple of 16 but never
        // exceeds the original short edge.
        int[] ladder = new int[]{2160, 1920, 1440, 1280, 960, 720};
        for (int targetEdge : ladder) {
            if (targetEdge < largestEdge) {
                Pair candidate;
                if (originalWidth >= originalHeight) {
                    int maxHeight = originalHeight & -2;
                    // Example: 3000x2000 at target 1920 gives 2000 × 1920 / 3000 / 16 = 80, so 80
                    // × 16 = 1280 and the size is 1920x1280.
                    int scaledHeight = (int) ((float) Math.rint(
                            (float) originalHeight * targetEdge / originalWidth / 16.0f) * 16.0f);
                    if (scaledHeight < 16) {
                        scaledHeight = 16;
                    }
                    if (scaledHeight <= maxHeight) {
                        maxHeight = scaledHeight;
                    }
                    candidate = new Pair(
                            Integer.valueOf(targetEdge),
                            Integer.valueOf(maxHeight));
                } else {
                    int maxWidth = originalWidth & -2;
                    // Example: 1080x1920 at target 1440 gives 1080 × 1440 / 1920 / 16 = 50.625,
                    // which rounds to 51, so the size is 816x1440.
                    int scaledWidth = (int) ((float) Math.rint(
                            (float) originalWidth * targetEdge / originalHeight / 16.0f) * 16.0f);
                    if (scaledWidth < 16) {
                        scaledWidth = 16;
                    }
                    if (scaledWidth <= maxWidth) {
                        maxWidth = scaledWidth;
                    }
                    candidate = new Pair(
                            Integer.valueOf(maxWidth),
                            Integer.valueOf(targetEdge));
                }

                // Sizes with either side below 16 are skipped.
                if (((Number) candidate.getFirst()).intValue() >= 16
                        && ((Number) candidate.getSecond()).intValue() >= 16) {
                    sizes.add(candidate);
                }
            }
        }

        Iterable legacyCandidates =
                CollectionsKt.toList(sizes);
        // Builds one attempt spec per size, each carrying the caller's SDR flag, in the set's
        // order.
        List strictPlans =
                new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(
                                legacyCandidates,
                                10));
        Iterator strictIterator = legacyCandidates.iterator();
        while (strictIterator.hasNext()) {
            Pair candidate = (Pair) strictIterator.next();
            strictPlans.add(
                    new LiveEncoderAttemptSpec(
                            ((Number) candidate.getFirst()).intValue(),
                            ((Number) candidate.getSecond()).intValue(),
                            useSdrColorProfile));
        }

        List plans = strictPlans;
        // When SDR metadata is requested, the same sizes are appended again without it. The plan
        // list then holds every size with color metadata before any size without it.
        if (useSdrColorProfile) {
            List sdrPlans =
                    new ArrayList(
                            CollectionsKt.collectionSizeOrDefault(
                                    legacyCandidates,
                                    10));
            Iterator sdrIterator = legacyCandidates.iterator();
            while (sdrIterator.hasNext()) {
                Pair candidate = (Pair) sdrIterator.next();
                sdrPlans.add(
                        new LiveEncoderAttemptSpec(
                                ((Number) candidate.getFirst()).intValue(),
                                ((Number) candidate.getSecond()).intValue(),
                                false));
            }

            plans = CollectionsKt.plus(strictPlans, sdrPlans);
        }

        // Both bitrate-mode values, the clamped scale and the lazily built workspace are passed to
        // encoderSupportSearch, which yields the candidate sequence walked below. Example: a scale
        // of 6 is clamped to 4, and 0.1 to 0.25.
        List bitrateModes = CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
        float safeScale = RangesKt.coerceIn(scale, 0.25f, 4.0f);
        Workspace plan = new Workspace(1);
        Lazy workspaceLazy = LazyKt.lazy(plan);
        Sequence support =
                EncoderSupportSearchKt.encoderSupportSearch(plans, mimes, bitrateModes, this, width, height, safeScale, frameRate, workspaceLazy);
        // Holders shared with EncoderConfigurer. They start at the first plan's values, and
        // whatever they hold after a successful attempt becomes the selected size and SDR flag.
        Counter widthOut = new Counter(0);
        widthOut.value = ((LiveEncoderAttemptSpec) CollectionsKt.first(plans)).width;
        Counter heightOut = new Counter(0);
        heightOut.value = ((LiveEncoderAttemptSpec) CollectionsKt.first(plans)).height;
        Ref.BooleanRef sdrOutput = new Ref.BooleanRef();
        sdrOutput.element = ((LiveEncoderAttemptSpec) CollectionsKt.first(plans)).useSdrColorProfile;
        EncoderConfigurer configure =
                new EncoderConfigurer(
                        this,
                        widthOut,
                        heightOut,
                        sdrOutput,
                        width,
                        height,
                        safeScale,
                        frameRate);
        MediaCodecStart start = MediaCodecStart.START;
        MediaCodecStop stop = MediaCodecStop.STOP;
        MediaCodecReleaser3 releaser = MediaCodecReleaser3.RELEASE;
        DispatchFunction4 describe = new DispatchFunction4(8);
        Function0 progress = this.progress;
        // getClass() on a null progress throws NullPointerException before any codec is created.
        progress.getClass();
        // attempted holds the keys of attempts already made, so the same MIME, codec, size and
        // flags are not tried twice. failures collects one exception per rejected attempt.
        Set attempted = new LinkedHashSet();
        List failures = new ArrayList();
        // Candidates are taken in sequence order with equal ones removed. progress is called
        // between setup steps, so the hook also runs during slow codec creation.
        Iterator iterator = SequencesKt.distinct(support).iterator();
        while (iterator.hasNext()) {
            LiveEncoderCandidate candidate = (LiveEncoderCandidate) iterator.next();
            progress.invoke();
            String name = candidate.name;
            String mimeType = candidate.mime;
            LiveEncoderAttemptKey requestedKey;
            // Named candidates that were already attempted are skipped before any codec is
            // created. Unnamed ones can only be checked after the codec reports its name.
            if (name == null
                    || !attempted.contains(
                            requestedKey =
                                    new LiveEncoderAttemptKey(
                                            mimeType,
                                            name,
                                            candidate.width,
                                            candidate.height,
                                            candidate.useSdrColorProfile,
                                            candidate.useThroughputKeys))) {
                // stage names the step in progress; it goes into the failure log and exception, so
                // a rejection shows how far setup got.
                String stage = "create";
                String actualName = name == null ? EaseUtil.concat("default:", mimeType) : name;
                // A per-attempt cleanup stack. Each resource is pushed right after it is obtained,
                // so a failure at any stage releases only what exists. On success the stack is
                // handed to the EncoderSession.
                CleanupStack transaction = new CleanupStack(0);
                EncoderSession session = null;
                try {
                    MediaCodec codec = null;
                    if (name != null) {
                        codec =
                                MediaCodec.createByCodecName(name);
                    }

                    // Without a codec name, or when creation by name returned null, the default
                    // encoder for the candidate's MIME type is used.
                    if (codec == null) {
                        codec =
                                MediaCodec.createEncoderByType(candidate.mime);
                        codec.getClass();
                    }
                    MediaCodec ownedCodec = codec;

                    transaction.push(new CleanupEntry(0, ownedCodec));
                    progress.invoke();
                    String codecName = ownedCodec.getName();
                    codecName.getClass();
                    actualName = codecName;
                    LiveEncoderAttemptKey actualKey =
                            new LiveEncoderAttemptKey(
                                    candidate.mime,
                                    actualName,
                                    candidate.width,
                                    candidate.height,
                                    candidate.useSdrColorProfile,
                                    candidate.useThroughputKeys);
                    // Deduplicates by the real codec name. A default-created codec matching an
                    // earlier attempt is released at once and the loop moves on without recording
                    // a failure.
                    if (!attempted.add(actualKey)) {
                        transaction.release(null);
                    } else {
                        stage = "configure";
                        // configure runs before createInputSurface, since MediaCodec requires the
                        // input surface to be created after configure and before start.
                        configure.configure(ownedCodec, candidate);
                        progress.invoke();
                        stage = "input-surface";
                        Object ownedSurface = ownedCodec.createInputSurface();
                        transaction.push(new CleanupEntry(1, ownedSurface));
                        progress.invoke();
                        stage = "start";
                        start.invoke(ownedCodec);
                        // The codec is pushed again after start, under a separate entry from its
                        // creation, so rollback also covers the started codec.
                        transaction.push(new CleanupEntry(2, ownedCodec));
                        progress.invoke();
                        stage = "egl-input";
                        Surface surface = (Surface) ownedSurface;
                        // The renderer draws at the size currently held in widthOut and heightOut,
                        // with the instance scale and progress hook.
                        EglFrameRenderer ownedRenderer =
                                new EglFrameRenderer(
                                        surface,
                                        widthOut.value,
                                        heightOut.value,
                                        this.scale,
                                        this.progress);
                        transaction.push(new CleanupEntry(3, ownedRenderer));
                        progress.invoke();
                        ExceptionUtils.log(
                                "live encoder ready codec="
                                        + actualName
                                        + " mime="
                                        + mimeType);
                        session =
                                new EncoderSession(ownedCodec, ownedSurface, ownedRenderer, transaction);
                    }
                } catch (Throwable failure) {
                    // Any throwable is rolled back through the transaction with the failure as its
                    // cause. If Logger2.unrecoverable then returns a throwable, that throwable is
                    // rethrown instead of being recorded. Otherwise the attempt is logged and kept
                    // as a failure, and the loop continues.
                    Throwable handledFailure = failure;
                    Throwable rollbackFailure = Logger2.unrecoverable(handledFailure);
                    if (rollbackFailure == null) {
                        rollbackFailure = handledFailure;
                    }
                    transaction.release(rollbackFailure);
                    Throwable failureBeforeCleanup = Logger2.unrecoverable(rollbackFailure);
                    if (failureBeforeCleanup != null) {
                        throw sneakyThrow(failureBeforeCleanup);
                    }

                    Object failureDescription = describe.invoke(handledFailure);
                    ExceptionUtils.log(
                            "live encoder rejected codec="
                                    + actualName
                                    + " mime="
                                    + mimeType
                                    + " stage="
                                    + stage
                                    + " failure="
                                    + failureDescription);
                    failures.add(
                            new IllegalStateException(
                                    "Live codec="
                                            + actualName
                                            + " mime="
                                            + mimeType
                                            + " stage="
                                            + stage,
                                    handledFailure));
                }
                // The first completed session wins. The selected size is stored, and a fallback
                // line is logged only when the size or the SDR flag differs from the request.
                if (session != null) {
                    currentWidth = widthOut.value;
                    currentHeight = heightOut.value;
                    if (currentWidth != width
                            || currentHeight != height
                            || sdrOutput.element != useSdrColorProfile) {
                        Logger2.livePhotoLog(
                                new StringBuilder()
                                        .append("live encoder fallback requested=")
                                        .append(width)
                                        .append('x')
                                        .append(height)
                                        .append(" selected=")
                                        .append(currentWidth)
                                        .append('x')
                                        .append(currentHeight)
                                        .append(" sdrColor=")
                                        .append(sdrOutput.element)
                                        .toString());
                    }
                    return session;
                }
            }
        }

        // No candidate produced a session: the first failure becomes the cause and the rest are
        // added as suppressed. If no attempt was made at all, the cause is null.
        IllegalStateException exception =
                new IllegalStateException(
                        "没有可完成初始化的 Live 视频编码器（保留原尺寸与颜色配置）",
                        (Throwable) CollectionsKt.firstOrNull(failures));
        Iterator suppressedIterator = CollectionsKt.drop(failures, 1).iterator();
        while (suppressedIterator.hasNext()) {
            exception.addSuppressed(
                    (Throwable) suppressedIterator.next());
        }

        throw exception;
    }

    /**
     * Drain codec output and append it through the muxer.
     *
     * <p>The first `INFO_OUTPUT_FORMAT_CHANGED` adds the video and audio tracks, starts the muxer
     * and writes the buffered audio samples. A repeated format change is reported and ends the drain.
     *
     * @param timeoutUs dequeue timeout used while input is still running
     * @param endOfStream whether input has ended; then a 10 ms timeout is used and the drain
     *     gives up after about 100 empty polls
     */
    public final void drainEncoder(
            long timeoutUs, boolean endOfStream) {
        // idleSpins counts empty polls over the whole call and is not reset when output arrives;
        // only end-of-stream drains use it.
        int idleSpins = 0;
        while (true) {
            MediaCodec drainCodec = codec;

            // End-of-stream drains wait 10 ms per poll regardless of timeoutUs. Otherwise the
            // caller's timeout applies, where 0 means poll without waiting.
            long dequeueBudget = endOfStream ? 10000L : timeoutUs;
            MediaCodec.BufferInfo drainInfo = bufferInfo;
            int index = drainCodec.dequeueOutputBuffer(drainInfo, dequeueBudget);
            // -1 is INFO_TRY_AGAIN_LATER. While input is still running, no output means returning
            // to the caller. At end of stream the loop keeps polling, and the 102nd empty poll
            // (current = 101) sets drainTimedOut and returns, after roughly one second at 10 ms
            // per poll.
            if (index == -1) {
                if (!endOfStream) {
                    return;
                }
                int current = idleSpins;
                idleSpins = current + 1;
                if (current > 100) {
                    drainTimedOut = true;
                    return;
                }
            } else {
                // -2 is INFO_OUTPUT_FORMAT_CHANGED. A change arriving after the video track exists
                // only triggers a warning and ends this drain; no track is added twice.
                if (index == -2) {
                    if (videoTrack >= 0) {
                        Diagnostics.warn("视频编码器重复输出格式");
                        return;
                    }
                    Integer audioTrackPlan =
                            -1;
                    // Track order follows audioEnabled: when it is false, video is added first and
                    // then audio; when it is true, audio comes first. In both branches, an audio
                    // format the muxer rejects leaves audioTrack at -1 instead of failing, unless
                    // Logger2.unrecoverable returns a throwable to rethrow.
                    if (!audioEnabled) {
                        MuxedTrack source = audioSource;
                        MediaMuxer formatMuxer =
                                muxer;

                        MediaCodec formatCodec =
                                codec;

                        videoTrack = formatMuxer.addTrack(formatCodec.getOutputFormat());
                        if (source != null) {
                            Object audioTrackResult;
                            try {
                                audioTrackResult =
                                        muxer.addTrack(
                                                source.format);
                            } catch (Throwable failure) {
                                Throwable rollbackFailure = Logger2.unrecoverable(failure);
                                if (rollbackFailure != null) {
                                    throw sneakyThrow(rollbackFailure);
                                }
                                audioTrackResult = new Result.Failure(failure);
                            }
                            if (audioTrackResult instanceof Result.Failure) {
                                audioTrackResult = audioTrackPlan;
                            }
                            audioTrackPlan =
                                    ((Number) audioTrackResult).intValue();
                        }
                        audioTrack = audioTrackPlan;
                    } else {
                        MuxedTrack source = audioSource;
                        if (source != null) {
                            Object audioTrackResult;
                            try {
                                audioTrackResult =
                                        muxer.addTrack(
                                                source.format);
                            } catch (Throwable failure) {
                                Throwable rollbackFailure = Logger2.unrecoverable(failure);
                                if (rollbackFailure != null) {
                                    throw sneakyThrow(rollbackFailure);
                                }
                                audioTrackResult = new Result.Failure(failure);
                            }
                            if (audioTrackResult instanceof Result.Failure) {
                                audioTrackResult = audioTrackPlan;
                            }
                            audioTrackPlan =
                                    ((Number) audioTrackResult).intValue();
                        }
                        audioTrack = audioTrackPlan;
                        videoTrack = muxer.addTrack(codec.getOutputFormat());
                    }
                    // The muxer starts here, and all buffered audio samples are written right
                    // after it, each with offset 0 and its full data length.
                    muxer.start();
                    muxerStarted = true;

                    int mappedAudioTrack =
                            audioTrack;
                    if (mappedAudioTrack >= 0 && audioSource != null) {
                        Iterable audioSamples =
                                audioSource.samples;
                        MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
                        Iterator audioIterator =
                                audioSamples.iterator();
                        while (audioIterator.hasNext()) {
                            AudioSample sample = (AudioSample) audioIterator.next();
                            ByteBuffer audioBuffer = ByteBuffer.wrap(sample.data);
                            audioInfo.set(
                                    0,
                                    sample.data.length,
                                    sample.presentationTimeUs,
                                    sample.flags);
                            MediaMuxer audioMuxer =
                                    muxer;
                            audioMuxer.writeSampleData(
                                    mappedAudioTrack,
                                    audioBuffer,
                                    audioInfo);
                        }
                    }
                } else if (index >= 0) {
                    // Buffers that are null or empty are not written or counted, but they are
                    // still released below.
                    ByteBuffer output = codec.getOutputBuffer(index);
                    if (output != null && bufferInfo.size > 0) {
                        int flags = bufferInfo.flags;
                        // Flag 2 is BUFFER_FLAG_CODEC_CONFIG. Config buffers update neither the
                        // PTS statistics nor framesEncoded, and when written they are not counted
                        // in framesMuxed.
                        boolean hasFlag = (flags & 2) != 0;
                        boolean muxPts = !hasFlag;
                        if (muxPts) {
                            long pts = bufferInfo.presentationTimeUs;
                            Number outputLast =
                                    outputPtsLast;
                            if (outputLast != null) {
                                long prevPts = outputLast.longValue();
                                if (pts < prevPts) {
                                    outputPtsRegressions += 1;
                                } else if (pts == prevPts) {
                                    outputPtsDuplicates += 1;
                                }
                            }
                            if (outputPtsFirst == null) {
                                outputPtsFirst = pts;
                            }
                            outputPtsLast = pts;
                            framesEncoded += 1;
                            // Same 20000 cap as submittedPts. Being a set, it stores a repeated
                            // output PTS only once.
                            if (outputPts.size() < 20000) {
                                outputPts.add(pts);
                            }
                        }
                        // Output that arrives before the muxer has started is counted as encoded
                        // but not written. position and limit come from bufferInfo, so only the
                        // valid bytes reach the muxer.
                        if (muxerStarted) {
                            ((Buffer) output).position(bufferInfo.offset);
                            ((Buffer) output).limit(bufferInfo.offset + bufferInfo.size);
                            muxer.writeSampleData(videoTrack, output, bufferInfo);
                            if (muxPts) {
                                framesMuxed += 1;
                            }
                        }
                    }

                    // Flag 4 is BUFFER_FLAG_END_OF_STREAM. Every dequeued buffer is released back
                    // to the codec, and the end-of-stream flag sets encoderEos, which finish
                    // requires, and ends the drain.
                    boolean isEos = (bufferInfo.flags & 4) != 0;
                    codec.releaseOutputBuffer(index, false);
                    if (isEos) {
                        encoderEos = true;
                        return;
                    }
                }
            }
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave a method that does not declare
        // it. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
