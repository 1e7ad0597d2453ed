/*
 * Encodes frames drawn onto an input Surface into an H.264 track and muxes it into a file. The
 * constructor builds the MediaFormat, gets codec and surface from
 * MediaFileUtils.createVideoEncoder, opens a MediaMuxer, and registers release actions on a
 * CleanupStack that a constructor failure or close unwinds. Callers draw into getSurface, call
 * drainEncoder(false) to move ready output into the muxer, and may call requestSyncFrame. They
 * then call finish, which signals end of input and drains until the end-of-stream buffer, and
 * finally close. drainEncoder starts the muxer on the first output format and keeps the counters
 * and timestamp statistics that finish logs.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Set;
import kotlin.Triple;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SurfaceVideoEncoder implements AutoCloseable {
    public final Function1 logger;
    /**
     * Invoked at the top of every drainEncoder iteration.
     */
    public final Function0 guard;
    /**
     * Holds the release actions registered in the constructor; it is released on a constructor
     * failure or by the first close.
     */
    public final CleanupStack cleanup;
    public final Surface surface;
    public final String codecName;
    public final MediaCodec.BufferInfo bufferInfo;
    /**
     * Muxer track, -1 until the encoder reports its output format; a second format report is
     * treated as an error.
     */
    public int trackIndex;
    public boolean muxerStarted;
    /**
     * Makes close run the cleanup only once.
     */
    public boolean closed;
    public final MediaCodec codec;
    public final MediaMuxer muxer;
    /**
     * Set by finish so that end of input is signalled only once.
     */
    public boolean stopRequested;
    public boolean eosReceived;
    /**
     * Counts non-empty, non-config output samples, which requestSyncFrame compares against;
     * muxedCount counts only those actually written.
     */
    public int encodedCount;
    public int muxedCount;
    /**
     * Null until the first sample arrives; finish logs -1 in place of a null.
     */
    public Long firstPts;
    public Long lastPts;
    /**
     * Count samples whose timestamp equals, or falls below, the previous one.
     */
    public int ptsDuplicates;
    public int ptsRegressions;
    public boolean configured;

    public SurfaceVideoEncoder(final File outputFile, final int width,
                               final int height, final int fps, final Function1 logger,
                               final Function0 guard, final Integer bitRate,
                               final boolean songSplitMode, final Set compatibilityMode,
                               final String hasMore, final int audioLimit,
                               final int paused) {
        super();
        Integer rating = bitRate;
        Set platformLayer = compatibilityMode;
        String captionSource = hasMore;
        int overflowAction = audioLimit;
        // Bits of paused replace arguments with fixed defaults: 0x40 sets bitRate to null, 0x80
        // songSplitMode to false, 0x100 compatibilityMode to an empty set, 0x200 hasMore to null,
        // and 0x400 audioLimit to 0.
        if ((paused & 0x40) != 0) {
            rating = null;
        }

        if ((paused & 0x100) != 0) {
            platformLayer = EmptySet.INSTANCE;
        }

        if ((paused & 0x200) != 0) {
            captionSource = null;
        }

        if ((paused & 0x400) != 0) {
            overflowAction = 0;
        }

        boolean jump;
        if ((paused & 0x80) != 0) {
            jump = false;
        } else {
            jump = songSplitMode;
        }

        final boolean requirePrimary = jump;
        this.logger = logger;
        this.guard = guard;
        this.cleanup = new CleanupStack(0);
        this.bufferInfo = new MediaCodec.BufferInfo();
        this.trackIndex = -1;

        try {
            String caption = captionSource;
            // Without an explicit rate, width*height*6 is clamped to 4,000,000..30,000,000 and
            // computed in long so large sizes cannot overflow int. For example, 1920x1080 gives
            // 12,441,600, and 640x480 gives 1,843,200, which is raised to 4,000,000.
            int rawBitRate = rating != null ? rating.intValue() : (int) RangesKt.coerceIn((long) width * height * 6L, 4000000L, 30000000L);
            MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
            // The Surface colour format means frames come from the input Surface rather than from
            // queued buffers.
            format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger("bitrate", rawBitRate);
            // Frame rate is clamped to 1..120 in the format only; the configuration log reports
            // the raw fps.
            format.setInteger("frame-rate", RangesKt.coerceIn(fps, 1, 120));
            format.setInteger("i-frame-interval", 1);
            format.setInteger("max-bframes", 0);
            format.setInteger("priority", 1);
            format.setInteger("allow-frame-drop", 0);
            format.setInteger("color-standard", 1);
            format.setInteger("color-transfer", 3);
            format.setInteger("color-range", requirePrimary ? 1 : 2);
            // When hasMore is non-null, applyRealtimeDecoding is also applied to the format, and
            // the value is passed on to the encoder factory.
            if (caption != null) {
                MediaExportKt.applyRealtimeDecoding(format);
            }

            // Any existing output file is removed before the muxer opens that path; the result of
            // delete is ignored.
            outputFile.delete();
            // The factory returns the codec, the input surface, and a flag that, in this class,
            // only changes how maxBFrames is logged.
            Triple encoderBundle = MediaFileUtils.createVideoEncoder(format, caption, logger, guard, platformLayer);
            MediaCodec encoder = (MediaCodec) encoderBundle.getFirst();
            Surface inputSurface = (Surface) encoderBundle.getSecond();
            boolean captionEnabled = (Boolean) encoderBundle.getThird();
            this.codec = encoder;
            this.surface = inputSurface;
            this.configured = true;
            // Release actions are added right after the resource they refer to exists. Entries 0
            // to 2 are added once codec and surface exist, and 3 and 4 once the muxer does, so a
            // failure before that point does not reach them.
            this.cleanup.add(new SurfaceEncoderRelease(this, 0));
            this.cleanup.add(new SurfaceEncoderRelease(this, 1));
            this.cleanup.add(new SurfaceEncoderRelease(this, 2));
            String name = this.codec.getName();
            this.codecName = name;
            this.muxer = new MediaMuxer(outputFile.getAbsolutePath(), 0);
            this.cleanup.add(new SurfaceEncoderRelease(this, 3));
            this.cleanup.add(new SurfaceEncoderRelease(this, 4));
            // The orientation hint is applied only for a non-zero audioLimit value.
            if (overflowAction != 0) {
                this.muxer.setOrientationHint(overflowAction);
            }

            StringBuilder message = new StringBuilder();
            message.append("standard video surface encoder configured codec=");
            message.append(this.codecName);
            message.append(" size=");
            message.append(width);
            message.append('x');
            message.append(height);
            message.append(" fps=");
            message.append(fps);
            message.append(" bitrate=");
            message.append(rawBitRate);
            message.append(" maxBFrames=");
            message.append(captionEnabled ? (Object) 0 : "codec-default");
            String configuredMessage = message.toString();
            this.logger.invoke(configuredMessage);
        } catch (Throwable thrown) {
            // A cause found by unwrapCause replaces the caught throwable; cleanup receives it, and
            // it is rethrown with its own type, checked or not.
            Throwable failure = thrown;
            Throwable cause = ExceptionUtils.unwrapCause(thrown);
            if (cause != null) {
                failure = cause;
            }

            this.cleanup.release(failure);
            throw rethrow(failure);
        }
    }

    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            this.cleanup.release(null);
        }
    }

    public final void requestSyncFrame(final int frameIndex) {
        try {
            // Waits at most 120 ms (120,000,000 ns) for encodedCount to reach frameIndex, draining
            // without blocking and sleeping 1 ms per pass; for example, frameIndex 30 with 28
            // encoded keeps looping.
            long deadline = System.nanoTime() + 120000000L;

            while (frameIndex - this.encodedCount > 0 && System.nanoTime() < deadline) {
                this.drainEncoder(false);
                Thread.sleep(1L);
            }

            // The sync frame is requested even when the deadline passed before the target count
            // was reached.
            Bundle params = new Bundle();
            params.putInt("request-sync", 0);
            this.codec.setParameters(params);
        } catch (InterruptedException interrupted) {
            // An interruption during sleep is rethrown unchecked.
            throw rethrow(interrupted);
        }
    }

    public final void finish() {
        // Only the first call signals end of input and drains; later calls do nothing.
        if (!this.stopRequested) {
            this.stopRequested = true;
            // Ends the Surface input; the blocking drain that follows waits for the encoder's
            // end-of-stream buffer.
            this.codec.signalEndOfInputStream();
            this.drainEncoder(true);
            // The summary is logged only when drainEncoder saw end of stream; otherwise
            // reportError is called with a fixed message.
            if (this.eosReceived) {
                Function1 summaryLogger = this.logger;
                int encoded = this.encodedCount;
                int muxed = this.muxedCount;
                Long firstPts = this.firstPts;
                long firstValue = firstPts != null ? firstPts.longValue() : -1L;
                Long lastPts = this.lastPts;
                long lastValue = lastPts != null ? lastPts.longValue() : -1L;
                int duplicates = this.ptsDuplicates;
                int regressions = this.ptsRegressions;
                boolean eos = this.eosReceived;
                StringBuilder summary = new StringBuilder();
                summary.append("standard video surface encoder summary encoded=");
                summary.append(encoded);
                summary.append(" muxed=");
                summary.append(muxed);
                summary.append(" firstPts=");
                summary.append(firstValue);
                summary.append(" lastPts=");
                summary.append(lastValue);
                summary.append(" ptsDuplicates=");
                summary.append(duplicates);
                summary.append(" ptsRegressions=");
                summary.append(regressions);
                summary.append(" eos=");
                summary.append(eos);
                String summaryText = summary.toString();
                summaryLogger.invoke(summaryText);
            } else {
                Logger2.reportError("\u666e\u901a\u89c6\u9891\u7f16\u7801\u5668\u672a\u8f93\u51fa EOS");
            }

        }
    }

    public final void drainEncoder(final boolean endOfStream) {
        // In end-of-stream mode the loop polls for up to 20 s of uptime before giving up.
        long deadline = SystemClock.uptimeMillis() + 20000L;

        while (true) {
            // The guard runs before every dequeue, including each empty poll.
            this.guard.invoke();
            // End-of-stream mode waits up to 10 ms per dequeue; otherwise the dequeue returns
            // immediately.
            long timeoutUs = endOfStream ? 10000L : 0L;
            int outputIndex = this.codec.dequeueOutputBuffer(this.bufferInfo, timeoutUs);
            // -1 (try again later) ends a non-blocking drain at once; a blocking drain keeps
            // polling until the deadline passes, then reports and stops.
            if (outputIndex == -1) {
                if (!endOfStream) {
                    break;
                }

                if (SystemClock.uptimeMillis() > deadline) {
                    Logger2.reportError("\u666e\u901a\u89c6\u9891\u7f16\u7801\u5668\u7b49\u5f85 EOS \u8d85\u65f6");
                    break;
                }
            } else if (outputIndex == -2) {
                if (this.trackIndex >= 0) {
                    Logger2.reportError("\u666e\u901a\u89c6\u9891\u7f16\u7801\u5668\u91cd\u590d\u8f93\u51fa\u683c\u5f0f");
                    break;
                }

                this.trackIndex = this.muxer.addTrack(this.codec.getOutputFormat());
                this.muxer.start();
                this.muxerStarted = true;
                Function1 formatLogger = this.logger;
                StringBuilder message = new StringBuilder();
                message.append("standard video surface encoder output format=");
                message.append(this.codec.getOutputFormat());
                String formatMessage = message.toString();
                formatLogger.invoke(formatMessage);
            } else if (outputIndex >= 0) {
                ByteBuffer outputBuffer = this.codec.getOutputBuffer(outputIndex);
                // MediaCodec flag 2 marks codec config data, which is not written as a sample
                // because the muxer gets it through the track format.
                boolean isCodecConfig = (this.bufferInfo.flags & 2) != 0;
                if (outputBuffer != null && this.bufferInfo.size > 0 && !isCodecConfig) {
                    long pts = this.bufferInfo.presentationTimeUs;
                    Long last = this.lastPts;
                    // Each timestamp is compared with the previous sample's: a lower one counts as
                    // a regression and an equal one as a duplicate. For example, 1000, 1000, 900
                    // gives one of each.
                    if (last != null) {
                        long lastValue = last.longValue();
                        if (pts < lastValue) {
                            ++this.ptsRegressions;
                        } else if (pts == lastValue) {
                            ++this.ptsDuplicates;
                        }
                    }

                    if (this.firstPts == null) {
                        this.firstPts = pts;
                    }

                    this.lastPts = pts;
                    // encodedCount rises before the muxer check, so a sample arriving before the
                    // format is counted but not muxed, and draining stops.
                    ++this.encodedCount;
                    if (!this.muxerStarted || this.trackIndex < 0) {
                        Logger2.reportError("\u666e\u901a\u89c6\u9891\u7f16\u7801\u5668\u5c1a\u672a\u63d0\u4f9b\u8f93\u51fa\u683c\u5f0f");
                        break;
                    }

                    ((Buffer) outputBuffer).position(this.bufferInfo.offset);
                    ((Buffer) outputBuffer).limit(this.bufferInfo.offset + this.bufferInfo.size);
                    // Position and limit were narrowed to offset..offset+size so that only the
                    // valid bytes are written.
                    this.muxer.writeSampleData(this.trackIndex, outputBuffer, this.bufferInfo);
                    ++this.muxedCount;
                }

                // MediaCodec flag 4 marks end of stream; that buffer is still released before the
                // loop stops.
                boolean eos = (this.bufferInfo.flags & 4) != 0;
                this.codec.releaseOutputBuffer(outputIndex, false);
                if (eos) {
                    this.eosReceived = true;
                    break;
                }
            }
        }

    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked throwables pass without a
        // throws clause; the return type lets callers write throw rethrow(x) to end control flow.
        throw (T) thrown;
    }
}
