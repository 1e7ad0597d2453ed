/*
 * Decodes a file's video track into 10-bit P010 images, stages each image's luma and interleaved
 * chroma as 16-bit GL textures, and draws them into output textures handed to a media3
 * SampleConsumer at a given list of timestamps. decodeAndFeed runs the codec loop and, for each
 * decoded image, calls uploadFrame, then feedFrame once per timestamp assigned to that image.
 * feedFrame takes a free output texture from the queue that feederTask fills when the consumer
 * releases one, waits on its fence, draws, and retries queueInputTexture until it is accepted.
 * Both GL methods need a current GL context and valid program, texture and framebuffer names in
 * the fields.
 */
package unnamed;

import android.graphics.Rect;
import androidx.media3.common.Format;
import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.common.util.Assertions;
import androidx.media3.transformer.AssetLoader;
import androidx.media3.transformer.ExportException;
import androidx.media3.transformer.SampleConsumer;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.collections.IntIterator;

public final class HdrFeeder {
    public volatile EGLContext context;
    public final int rotation;
    public final boolean fullRange;
    public final int width;
    public final int height;
    public final File file;
    public final List timestamps;
    public final HandlerThread thread;
    /**
     * Holds (texture id, sync) pairs offered by feederTask and drained by feedFrame. It is an
     * unbounded LinkedBlockingQueue, so offer never refuses a pair.
     */
    public final LinkedBlockingQueue queue;
    public final AtomicReference syncRef;
    /**
     * Volatile so that a cancel from another thread is seen by the 100 ms queue poll, the 2 ms
     * retry loop and the decode loop, each of which then returns or stops.
     */
    public volatile boolean cancelled;
    /**
     * Counts timestamps fed with an image decoded for a later frame, or with the last image at end
     * of stream, rather than their own.
     */
    public int paddedFrames;
    public int frameCount;
    public int program;
    public int attribLocation;
    public int yTexture;
    public int uvTexture;
    /**
     * Even-rounded crop size of the last uploaded image. It sizes the staging buffers and is
     * passed to the uCoded uniform.
     */
    public int codedWidth;
    public int codedHeight;
    public final FloatBuffer vertexBuffer;
    /**
     * Staging buffers reused across frames and reallocated only when the coded size changes.
     */
    public ByteBuffer yBuffer;
    public ByteBuffer uvBuffer;
    /**
     * Parallel arrays: the output texture at textureIds[i] is drawn through framebuffers[i], and
     * feedFrame finds i by a linear search.
     */
    public final int[] textureIds;
    public final int[] framebuffers;
    public Handler handler;
    public EGLDisplay display;
    public EGLSurface surface;
    public final OnInputFrameProcessedListener feederTask;

    public HdrFeeder(File file, int rotation, List timestamps, int width, int height,
                     boolean fullRange) {
        file.getClass();
        this.file = file;
        this.rotation = rotation;
        this.timestamps = timestamps;
        this.width = width;
        this.height = height;
        this.fullRange = fullRange;
        this.thread = new HandlerThread("liquid-hdr-feeder");
        this.queue = new LinkedBlockingQueue();
        this.syncRef = new AtomicReference();
        this.attribLocation = -1;
        // 64 bytes hold 16 floats, four vertices of four components each, which matches the
        // attribute size 4 and the four-vertex draw in feedFrame. flip sets the limit to the data
        // quadVertices supplied.
        FloatBuffer buffer = ByteBuffer.allocateDirect(64).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(GlUtil.quadVertices());
        buffer.flip();
        this.vertexBuffer = buffer;
        this.textureIds = new int[4];
        this.framebuffers = new int[4];
        // Boxes each released texture id and sync into a Pair on the queue, and feedFrame unboxes
        // both as Number.
        this.feederTask = (textureId, syncObject) -> this.queue.offer(new Pair(textureId, syncObject));
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    /**
     * Creates, binds and parameterizes a texture. It stays bound on the active texture unit when
     * returned, and GL errors surface through checkGlError.
     */
    public static int createTexture() {
        int m = GlUtil.genTexture();
        GLES20.glBindTexture(3553, m);
        GLES20.glTexParameteri(3553, 10241, 9728);
        GLES20.glTexParameteri(3553, 10240, 9728);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
        GlUtil.checkGlError();
        return m;
    }

    public final void uploadFrame(Image image, boolean logged) {
        int i;
        Rect crop = image.getCropRect();
        // Masking with -2 clears the low bit, which rounds the crop size down to even so the
        // half-size chroma grid covers it exactly: 1921 x 1081 becomes 1920 x 1080.
        int w = crop.width() & -2;
        int h = crop.height() & -2;
        Image.Plane[] planes = image.getPlanes();
        // Separate Y, U and V planes are required. With fewer planes, the image is reported
        // through Failures.failIllegalState and nothing is uploaded.
        if (planes.length < 3) {
            Failures.failIllegalState("decoder image has " + planes.length + " planes");
            return;
        }
        Image.Plane py = planes[0];
        Image.Plane pu = planes[1];
        Image.Plane pv = planes[2];
        // A luma pixel stride of 2 means contiguous 16-bit samples. The row copy below relies on
        // this when it offsets by crop.left * 2 and reads w * 2 bytes.
        if (py.getPixelStride() != 2) {
            Failures.failIllegalState("not a 16-bit image format=" + image.getFormat() + " yPixelStride=" + py.getPixelStride());
            return;
        }
        if (logged) {
            ExceptionUtils.info("liquid merge hdr feeder image format=" + image.getFormat() + " size=" + image.getWidth()
                    + "x" + image.getHeight() + " crop=" + crop + " yRow=" + py.getRowStride() + " uPixel="
                    + pu.getPixelStride() + " uRow=" + pu.getRowStride() + " vPixel=" + pv.getPixelStride());
        }
        // The format is checked only when logged is true, which decodeAndFeed passes for the first
        // decoded image alone.
        if (logged) {
            int f = image.getFormat();
            if (f != 54 && f != 35) {
                Failures.failIllegalState("unexpected decoder image format " + image.getFormat());
                return;
            }
        }
        // Reallocates when the even-rounded size changes. For example, 1920 x 1080 needs 4,147,200
        // luma bytes and 960 x 540 x 4 = 2,073,600 chroma bytes.
        if (this.codedWidth != w || this.codedHeight != h || this.yBuffer == null) {
            this.codedWidth = w;
            this.codedHeight = h;
            this.yBuffer = ByteBuffer.allocateDirect(w * h * 2).order(ByteOrder.nativeOrder());
            this.uvBuffer = ByteBuffer.allocateDirect(((w / 2) * (h / 2) * 2) * 2).order(ByteOrder.nativeOrder());
        }
        ByteBuffer yBuf = this.yBuffer;
        if (yBuf != null) {
            yBuf.clear();
            // Works on a duplicate so that moving its position leaves the image's own buffer
            // untouched.
            ByteBuffer yPlane = py.getBuffer().duplicate().order(ByteOrder.LITTLE_ENDIAN);
            byte[] yRow = new byte[w * 2];
            // Copies row by row because the row stride can exceed w * 2 bytes. Only the cropped
            // span of each row is kept, packed with no padding.
            for (i = 0; i < h; i++) {
                int srcRow = crop.top + i;
                yPlane.position((py.getRowStride() * srcRow) + (crop.left * 2));
                yPlane.get(yRow);
                yBuf.put(yRow);
            }
            yBuf.flip();
            ByteBuffer uvBuf2 = this.uvBuffer;
            if (uvBuf2 != null) {
                uvBuf2.clear();
                ByteBuffer uPlane = pu.getBuffer().duplicate().order(ByteOrder.LITTLE_ENDIAN);
                ByteBuffer vPlane = pv.getBuffer().duplicate().order(ByteOrder.LITTLE_ENDIAN);
                int chromaW = w / 2;
                int chromaH = h / 2;
                // Chroma is subsampled by two on both axes, so the crop offset halves too: a crop
                // starting at (2, 4) starts at chroma (1, 2).
                int chromaLeft = crop.left / 2;
                int chromaTop = crop.top / 2;
                // Interleave the separate U and V samples into one RG texture
                for (i = 0; i < chromaH; i++) {
                    int row = chromaTop + i;
                    // Each sample is read by absolute index from the row stride and pixel stride.
                    // This way the copy honors whatever pixel stride each chroma plane reports and
                    // never moves the plane positions.
                    int uBase = (pu.getRowStride() * row) + (pu.getPixelStride() * chromaLeft);
                    int vBase = (pv.getRowStride() * row) + (pv.getPixelStride() * chromaLeft);
                    for (int x = 0; x < chromaW; x++) {
                        uvBuf2.putShort(uPlane.getShort(uBase + (pu.getPixelStride() * x)));
                        uvBuf2.putShort(vPlane.getShort(vBase + (pv.getPixelStride() * x)));
                    }
                }
                uvBuf2.flip();
                // Rows are tightly packed 16-bit samples, so unpack alignment is set to 2. The
                // luma texture is w x h, and the chroma texture is chromaW x chromaH with U and V
                // in each texel.
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 2);
                GLES20.glBindTexture(3553, this.yTexture);
                GLES20.glTexImage2D(3553, 0, 33332, w, h, 0, GLES30.GL_RED_INTEGER, GLES20.GL_UNSIGNED_SHORT, yBuf);
                GLES20.glBindTexture(3553, this.uvTexture);
                GLES20.glTexImage2D(3553, 0, 33338, chromaW, chromaH, 0, 33320, GLES20.GL_UNSIGNED_SHORT, uvBuf2);
                GlUtil.checkGlError();
            } else {
                Logger2.error("Required value was null.");
            }
        } else {
            Logger2.error("Required value was null.");
        }
    }

    /**
     * Draws the last uploaded image into a free output texture and queues it to the consumer with
     * presentation time pts. It blocks until a texture is free and until the consumer accepts the
     * frame.
     */
    public final void feedFrame(DecodeState state, long pts) {
        try {
            // Once the encoder side has reported end of stream, no further frames are taken.
            if (state.endOfStream) {
                return;
            }
            // Polls in 100 ms steps, so a cancel is noticed within one poll even if no texture is
            // ever released.
            Pair pair = null;
            while (pair == null) {
                if (this.cancelled) {
                    Logger2.log("cancelled");
                    return;
                } else {
                    pair = (Pair) this.queue.poll(100L, TimeUnit.MILLISECONDS);
                }
            }
            int texture = ((Number) pair.getFirst()).intValue();
            long sync = ((Number) pair.getSecond()).longValue();
            // Wait for the producer's fence before drawing into its texture
            if (sync != 0) {
                // A sync of -1 is neither waited on nor deleted. Any other non-zero sync makes the
                // GL server wait on it and is then deleted, so each fence is released once.
                if (sync != -1) {
                    if (sync == 0) {
                        GLES20.glFinish();
                    } else {
                        GLES30.glWaitSync(sync, 0, -1L);
                        GlUtil.checkGlError();
                    }
                }
                if (!(sync == -1)) {
                    GLES30.glDeleteSync(sync);
                }
            }
            // Maps the released texture id back to its slot. An id not in textureIds is reported
            // through failIllegalState and nothing is drawn.
            Integer texIndex = null;
            int[] ids = this.textureIds;
            int count = ids.length;
            int slot = 0;
            while (true) {
                if (slot >= count) {
                    break;
                }
                int id = ids[slot];
                if (texture == id) {
                    texIndex = slot;
                    break;
                }
                ++slot;
            }

            if (texIndex != null) {
                int index = texIndex;
                int fbo = this.framebuffers[index];
                // Renders at the output size width x height, while uCoded gives the program the
                // staged size, which may differ.
                GlUtil.bindFramebuffer(fbo, this.width, this.height);
                GLES20.glUseProgram(this.program);
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, this.yTexture);
                GLES20.glActiveTexture(33985);
                GLES20.glBindTexture(3553, this.uvTexture);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "uY"), 0);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "uUV"), 1);
                GLES20.glUniform2f(GLES20.glGetUniformLocation(this.program, "uCoded"), (float) this.codedWidth, (float) this.codedHeight);
                // Normalizes rotation to 0..359 before counting quarter turns: -90 becomes 270 and
                // gives uRotation 3, while 450 becomes 90 and gives 1.
                int rot = ((this.rotation % 360) + 360) % 360;
                GLES20.glUniform1f(GLES20.glGetUniformLocation(this.program, "uRotation"), (float) (rot / 90));
                GLES20.glUniform1f(GLES20.glGetUniformLocation(this.program, "uFullRange"), this.fullRange ? 1.0f : 0.0f);
                this.vertexBuffer.position(0);
                GLES20.glVertexAttribPointer(this.attribLocation, 4, 5126, false, 0, this.vertexBuffer);
                GLES20.glEnableVertexAttribArray(this.attribLocation);
                GLES20.glDrawArrays(5, 0, 4);
                GLES20.glDisableVertexAttribArray(this.attribLocation);
                GLES20.glActiveTexture(33984);
                GlUtil.checkGlError();
                // glFinish blocks until the draw completes, so the texture is fully written before
                // it is queued to the consumer.
                GLES20.glFinish();
                // Retry until the encoder side accepts the frame or the feeder is cancelled
                while (true) {
                    // Throws IllegalStateException if end of stream was reached between attempts.
                    // The outer catch rethrows it.
                    Assertions.checkState(!state.endOfStream);

                    attempt:
                    {
                        try {
                            // The track is announced only once the state is ready, and only once
                            // overall. Until then, each attempt falls through to the cancel check
                            // and a 2 ms sleep.
                            if (!state.started) {
                                if (!state.ready) {
                                    break attempt;
                                }

                                AssetLoader.Listener session = state.session;
                                Format request = state.request;
                                request.getClass();
                                session.onTrackAdded(request, 2);
                                state.started = true;
                            }

                            // onOutputFormat may return null, and the attempt is then retried.
                            // Once a consumer is obtained, it is kept and given the state's
                            // listener.
                            if (state.decoder == null) {
                                AssetLoader.Listener session = state.session;
                                Format request = state.request;
                                request.getClass();
                                SampleConsumer decoder = session.onOutputFormat(request);
                                if (decoder == null) {
                                    break attempt;
                                }

                                state.decoder = decoder;
                                OnInputFrameProcessedListener listener = state.listener;
                                listener.getClass();
                                decoder.setOnInputFrameProcessedListener(listener);
                            }

                            // A result of 2 retries the same texture. A result of 3 marks end of
                            // stream but still counts this frame as fed. Any other result is
                            // treated as accepted.
                            int result = state.decoder.queueInputTexture(texture, pts);
                            if (result == 2) {
                                break attempt;
                            }
                            if (result == 3) {
                                state.endOfStream = true;
                            }

                            state.lastPts = pts;
                        } catch (ExportException error) {
                            // Failures are reported to the session instead of being thrown, and
                            // the loop goes on to the cancel check and the next attempt.
                            state.session.onError(error);
                            break attempt;
                        } catch (RuntimeException error) {
                            state.session.onError(ExportException.createForAssetLoader(error, 1000));
                            break attempt;
                        }

                        // Reached only after acceptance. The post-increment makes the test true
                        // for the first accepted frame alone.
                        if (this.frameCount++ == 0) {
                            ExceptionUtils.info("liquid merge hdr feeder first frame pts=" + pts);
                        }

                        return;
                    }

                    if (this.cancelled) {
                        Logger2.log("cancelled");
                        return;
                    }

                    Thread.sleep(2L);
                }
            } else {
                Failures.failIllegalState("unknown texture " + texture);
            }
        } catch (Throwable t) {
            // InterruptedException from poll and sleep, and any other throwable, leaves unchanged
            // through sneakyThrow, since the method declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * Opens the file, decodes its first video track as P010 images, and walks the timestamps list
     * forward once, in step with the decoded frames. Padded, matched and final frames go through
     * feedFrame before end of input is signaled.
     */
    public final void decodeAndFeed(DecodeState state) {
        try {
            if ((Build.VERSION.SDK_INT >= 33)) {
                MediaExtractor extractor = new MediaExtractor();
                // The codec and its started flag live in Ref holders so the cleanup lambdas can
                // read values assigned later in the try block.
                Ref.ObjectRef codecRef = new Ref.ObjectRef();
                Ref.BooleanRef startedRef = new Ref.BooleanRef();
                try {
                    extractor.setDataSource(this.file.getAbsolutePath());
                    int track = -1;

                    // Picks the first track whose mime starts with video/. A file without one
                    // throws NoSuchElementException.
                    Iterator trackIterator = RangesKt.until(0, extractor.getTrackCount()).iterator();
                    while (((IntIterator) trackIterator).hasNext()) {
                        int i = ((IntIterator) trackIterator).nextInt();
                        MediaFormat trackFormat = extractor.getTrackFormat(i);
                        String mime = trackFormat.getString("mime");
                        if (mime != null ? StringsKt.startsWith(mime, "video/", false) : false) {
                            track = i;
                            break;
                        }
                    }

                    if (track == -1) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    } else {
                        extractor.selectTrack(track);
                        MediaFormat format = extractor.getTrackFormat(track);
                        // Requests P010 output so that decoded images carry the 16-bit samples
                        // uploadFrame checks for.
                        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatYUVP010);
                        String codecMime = format.getString("mime");
                        if (codecMime == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        } else {
                            MediaCodec codec = MediaCodec.createDecoderByType(codecMime);
                            codec.getClass();
                            codecRef.element = codec;
                            // Configured with no output surface, so decoded frames are read back
                            // as Images through getOutputImage.
                            codec.configure(format, null, null, 0);
                            codec.start();
                            startedRef.element = true;
                            ExceptionUtils.info("liquid merge hdr feeder decoder=" + codec.getName() + " output=P010-buffer");
                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            boolean inputDone = false;
                            int inputSamples = 0;
                            int decodedFrames = 0;
                            int emptyBuffers = 0;
                            int extraFrames = 0;
                            boolean anyFrame = false;
                            long lastPts = -1L;
                            int nextIndex = 0;

                            // Input and output are interleaved in one loop, each waiting up to
                            // 5000 us, so neither side blocks the other. A cancel ends the loop
                            // without signaling end of input.
                            while (!this.cancelled) {
                                if (!inputDone) {
                                    int inputIndex = codec.dequeueInputBuffer(5000L);
                                    if (inputIndex >= 0) {
                                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                                        if (inputBuffer == null) {
                                            throw new IllegalArgumentException("Required value was null.");
                                        }

                                        int size = extractor.readSampleData(inputBuffer, 0);
                                        // A negative sample size means the extractor is out of
                                        // data. An empty buffer with flag 4 is then queued once,
                                        // and input stops.
                                        if (size < 0) {
                                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                                            inputDone = true;
                                        } else {
                                            long pts = extractor.getSampleTime();
                                            codec.queueInputBuffer(inputIndex, 0, size, pts, 0);
                                            extractor.advance();
                                            ++inputSamples;
                                        }
                                    }
                                }

                                int outputIndex = codec.dequeueOutputBuffer(info, 5000L);
                                if (outputIndex < 0) {
                                    continue;
                                }

                                boolean isEosFrame = (info.flags & 4) != 0;

                                // Only buffers with data carry an image. An empty buffer that is
                                // not the final one is counted in emptyBuffers and released.
                                Image image = info.size > 0 ? codec.getOutputImage(outputIndex) : null;
                                if (image != null) {
                                    ++decodedFrames;
                                    lastPts = info.presentationTimeUs;
                                    try {
                                        // Passing true only for the first image makes uploadFrame
                                        // log and check the format once. The finally closes the
                                        // image even when the upload fails.
                                        uploadFrame(image, decodedFrames == 1);
                                    } finally {
                                        image.close();
                                    }

                                    codec.releaseOutputBuffer(outputIndex, false);

                                    // Timestamps lying before this frame are padded with the current image
                                    while (nextIndex < this.timestamps.size() && ((Number) this.timestamps.get(nextIndex)).longValue() < lastPts - 1000L) {
                                        feedFrame(state, ((Number) this.timestamps.get(nextIndex)).longValue());
                                        ++this.paddedFrames;
                                        ++nextIndex;
                                    }

                                    // A timestamp within 1000 us matches this frame; otherwise the frame is surplus
                                    if (nextIndex < this.timestamps.size() && Math.abs(((Number) this.timestamps.get(nextIndex)).longValue() - lastPts) <= 1000L) {
                                        // Only the next timestamp is tested. A frame at 50000
                                        // against a next timestamp of 66666 is counted as extra
                                        // and is not fed.
                                        feedFrame(state, ((Number) this.timestamps.get(nextIndex)).longValue());
                                        ++nextIndex;
                                    } else {
                                        ++extraFrames;
                                    }

                                    anyFrame = true;
                                } else {
                                    if (!isEosFrame) {
                                        ++emptyBuffers;
                                    }

                                    codec.releaseOutputBuffer(outputIndex, false);
                                }

                                if (isEosFrame) {
                                    // Remaining timestamps reuse the last uploaded image, but only
                                    // if some image was uploaded.
                                    if (anyFrame) {
                                        while (nextIndex < this.timestamps.size()) {
                                            feedFrame(state, ((Number) this.timestamps.get(nextIndex)).longValue());
                                            ++this.paddedFrames;
                                            ++nextIndex;
                                        }
                                    }

                                    try {
                                        // End of input is sent to the consumer once. Failures,
                                        // including a null consumer, are reported to the session
                                        // rather than thrown.
                                        if (!state.endOfStream) {
                                            state.endOfStream = true;
                                            SampleConsumer decoder = state.decoder;
                                            decoder.getClass();
                                            decoder.signalEndOfVideoInput();
                                        }
                                    } catch (RuntimeException error) {
                                        state.session.onError(ExportException.createForAssetLoader(error, 1000));
                                    }

                                    ExceptionUtils.info("liquid merge hdr feeder end fed=" + this.frameCount + " expected=" + this.timestamps.size() + " inputSamples=" + inputSamples + " decoded=" + decodedFrames + " emptyBuffers=" + emptyBuffers + " padded=" + this.paddedFrames + " extra=" + extraFrames + " lastPts=" + lastPts);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Unwraps a wrapping cause when there is one, then closes in order: stop the
                    // codec only if it started, release it if it was created, then release the
                    // extractor.
                    Throwable error = ExceptionUtils.unwrapCause(t);
                    if (error == null) {
                        error = t;
                    }
                    try {
                        ExceptionUtils.runAndClose(error, () -> {
                            if (startedRef.element) {
                                ((MediaCodec) codecRef.element).stop();
                            }
                            return Unit.INSTANCE;
                        }, () -> {
                            MediaCodec heldCodec = (MediaCodec) codecRef.element;
                            if (heldCodec != null) {
                                heldCodec.release();
                            }
                            return Unit.INSTANCE;
                        }, () -> {
                            extractor.release();
                            return Unit.INSTANCE;
                        });
                    } catch (Throwable closeError) {
                        Throwable closeFailure = closeError;
                        Throwable cause = ExceptionUtils.unwrapCause(closeFailure);
                        if (cause != null) {
                            closeFailure = cause;
                        }
                        // A close failure is attached to the primary error as suppressed, unless
                        // it is the same object, so the primary error is what gets thrown.
                        if (closeFailure != error) {
                            ExceptionsKt.addSuppressed(error, closeFailure);
                        }
                    }
                    throw error;
                }
                try {
                    // The normal path runs the same three closers with no primary error. A closing
                    // failure is thrown with its cause unwrapped.
                    ExceptionUtils.runAndClose(null, () -> {
                        if (startedRef.element) {
                            ((MediaCodec) codecRef.element).stop();
                        }
                        return Unit.INSTANCE;
                    }, () -> {
                        MediaCodec heldCodec = (MediaCodec) codecRef.element;
                        if (heldCodec != null) {
                            heldCodec.release();
                        }
                        return Unit.INSTANCE;
                    }, () -> {
                        extractor.release();
                        return Unit.INSTANCE;
                    });
                } catch (Throwable t) {
                    Throwable cause = ExceptionUtils.unwrapCause(t);
                    throw cause != null ? cause : t;
                }
                return;
            } else {
                // Below API 33, nothing is decoded or fed, and no end of input is signaled.
                Logger2.log("P010 needs API 33");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and unchecked.
        // The return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
