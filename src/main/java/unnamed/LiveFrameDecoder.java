/*
 * Decodes the first video track of a media item's live source into bitmaps at requested times. It
 * keeps one extractor and decoder open between calls, so requests for later times continue from
 * where the last call stopped. decodeFrame reopens through openSource when the item changes or the
 * time moves backwards, then pulls decoded buffers until it holds the frame nearest the target.
 * The shared FootprintRenderer draws each chosen frame from its input texture into an ImageReader,
 * whose hardware buffer is wrapped as a Bitmap. release, also reached through close, clears all
 * decoding state and frees the codec, extractor and renderer parts together.
 */
package unnamed;

import android.content.Context;
import kotlin.jdk7.AutoCloseableKt;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Iterator;
import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class LiveFrameDecoder implements AutoCloseable {
    public final Context context;
    public final FootprintRenderer gpuRenderer;
    public final Function0 cancelSignal;
    public MediaExtractor extractor;
    public MediaCodec codec;
    public boolean decoderStarted;
    public boolean hdr;
    public String sourceKey;
    public boolean inputEnded;
    public boolean outputEnded;
    /**
     * Index of a decoded output buffer that the codec still holds and that has not been rendered,
     * or -1 when there is none. It survives between decodeFrame calls, so a frame held back for
     * being past the target is used by the next call.
     */
    public int pendingOutputIndex;
    public long presentationTimeUs;
    /**
     * Set when the pending buffer also carried the end-of-stream flag; once that frame is
     * rendered, the outer decode loop ends.
     */
    public boolean lastFrameIsEos;
    /**
     * Presentation time of the first decoded frame. Frame times are measured from it, so a stream
     * starting at a nonzero timestamp still puts its first frame at 0.
     */
    public Long firstPresentationUs;
    public int decodedFrameCount;
    public Bitmap lastBitmap;
    /**
     * Time of lastBitmap measured from the first frame; Long.MIN_VALUE while no bitmap exists.
     */
    public long lastBitmapTimeUs;
    /**
     * Last requested time. A later request for an earlier time forces a reopen, because decoding
     * only moves forward; it is -1 after release.
     */
    public long requestedTimeUs;

    public LiveFrameDecoder(Context context, FootprintRenderer gpuRenderer, Function0 cancelSignal) {
        this.context = context;
        this.gpuRenderer = gpuRenderer;
        this.cancelSignal = cancelSignal;
        pendingOutputIndex = -1;
        lastBitmapTimeUs = Long.MIN_VALUE;
        requestedTimeUs = -1L;
    }

    /**
     * Returns at once when nothing is open. Otherwise it copies the codec and extractor references
     * and clears every field before any cleanup runs, so the object is back in its unopened state
     * even if a cleanup step throws.
     */
    public final void release() {
        if (sourceKey == null && codec == null && extractor == null) {
            return;
        }
        MediaCodec oldCodec = codec;
        boolean wasStarted = decoderStarted;
        MediaExtractor oldExtractor = extractor;
        codec = null;
        decoderStarted = false;
        extractor = null;
        lastBitmap = null;
        sourceKey = null;
        pendingOutputIndex = -1;
        lastFrameIsEos = false;
        firstPresentationUs = null;
        lastBitmapTimeUs = Long.MIN_VALUE;
        requestedTimeUs = -1L;
        inputEnded = false;
        outputEnded = false;
        // The cleanup entries are passed in this order: a codec entry built only when the decoder
        // had been started (a releaser holding null otherwise), the codec releaser, the extractor
        // releaser, then the renderer release action.
        ExceptionUtils.closeAll(null,
                wasStarted && oldCodec != null ? new CleanupEntry(2, oldCodec) : new MediaCodecReleaser2(null, 0),
                new MediaCodecReleaser2(oldCodec, 0),
                new ExtractorReleaser(oldExtractor, 0),
                new FootprintReleaseAction(gpuRenderer, 15));
    }

    /**
     * Sets up the extractor, the decoder and the renderer output for media. sourceKey is set only
     * as the last step, after the decoder has started, so a return at any earlier check leaves it
     * null and the next decodeFrame call opens the item again. Any throwable, including checked
     * I/O errors, is rethrown unchanged through sneakyThrow.
     */
    public final void openSource(FootprintMedia media) {
        try {
            ItemMetadata2 source = media.liveSource;
            Bitmap cover = media.cover;
            if (source == null) {
                Logger2.error("Required value was null.");
                return;
            }
            Uri uri = source.uri;
            Long offset = source.offset;
            Long length = source.length;
            MediaExtractor mediaExtractor = new MediaExtractor();
            // The extractor is stored before its data source is set, so release frees it even when
            // opening fails.
            extractor = mediaExtractor;
            // With both offset and length present, the video is a byte range inside the opened
            // file; offset must be at least 0 and length above 0. Example: a descriptor starting
            // at 4096, with offset 1000 and length 500000, reads 500000 bytes from byte 5096.
            // Math.addExact throws instead of wrapping on overflow.
            if (offset != null && length != null) {
                if (offset < 0L || length <= 0L) {
                    Logger2.error("Failed requirement.");
                    return;
                }
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                // The descriptor is closed on both paths: closeFinally runs on failure before the
                // rethrow, and close runs after setDataSource succeeds.
                try {
                    if (descriptor == null) {
                        throw new IllegalArgumentException("Live 原文件不可读，请重新导入");
                    }
                    mediaExtractor.setDataSource(descriptor.getFileDescriptor(),
                            Math.addExact(descriptor.getStartOffset(), offset.longValue()), length.longValue());
                } catch (Throwable error) {
                    CloseableKt.closeFinally(descriptor, error);
                    throw error;
                }
                descriptor.close();
            } else {
                mediaExtractor.setDataSource(context, uri, null);
            }
            Integer trackIndex = null;
            // Picks the first track, in index order, whose MIME type starts with "video/" in a
            // case-sensitive match; tracks without a MIME type are skipped.
            Iterator iterator = RangesKt.until(0, mediaExtractor.getTrackCount()).iterator();
            while (iterator.hasNext()) {
                Object index = iterator.next();
                String trackMime = mediaExtractor.getTrackFormat(((Number) index).intValue())
                        .getString(MediaFormat.KEY_MIME);
                if (trackMime != null && StringsKt.startsWith(trackMime, "video/", false)) {
                    trackIndex = (Integer) index;
                    break;
                }
            }
            if (trackIndex == null) {
                Logger2.warn("Live 文件缺少视频轨");
                return;
            }
            int index = trackIndex;
            mediaExtractor.selectTrack(index);
            MediaFormat format = mediaExtractor.getTrackFormat(index);
            int rotation = format.getInteger(MediaFormat.KEY_ROTATION, 0);
            int sourceWidth = format.getInteger(MediaFormat.KEY_WIDTH);
            int sourceHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
            // The renderer applies the rotation when drawing, so the decoder must not rotate.
            format.setInteger(MediaFormat.KEY_ROTATION, 0);
            // With frame dropping disabled, every decoded frame reaches the output surface, so the
            // frame search below sees each one in order.
            format.setInteger(MediaFormat.KEY_ALLOW_FRAME_DROP, 0);
            format.setInteger(MediaFormat.KEY_PRIORITY, 1);
            hdr = MediaFormatUtils.isHdr(format);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) {
                Logger2.error("Required value was null.");
                return;
            }
            // The codec is stored right after creation, so release frees it if a later step
            // returns or throws.
            MediaCodec mediaCodec = MediaCodec.createDecoderByType(mime);
            codec = mediaCodec;
            int maxWidth = cover.getWidth();
            int maxHeight = cover.getHeight();
            FootprintRenderer renderer = gpuRenderer;
            // Images, surfaces and queued signals left from a previous source are cleared before
            // the new output size and surfaces are set up.
            renderer.releaseImages();
            renderer.releaseOutputSurface();
            renderer.outputQueue.clear();
            renderer.readyQueue.clear();
            renderer.rotation = MediaUtilsKt.snapToRightAngle(rotation);
            // At 90 or 270 degrees, width and height swap, so the output size is computed for the
            // frame as it will appear.
            boolean upright = renderer.rotation % 180 == 0;
            float frameWidth = upright ? sourceWidth : sourceHeight;
            float frameHeight = upright ? sourceHeight : sourceWidth;
            // Fit the rotated frame into the cover size without upscaling.
            float scale = Math.min(1.0F, Math.min(maxWidth / frameWidth, maxHeight / frameHeight));
            // Example: a 1920x1080 source at 90 degrees becomes 1080x1920; with a 540x960 cover
            // the scale is min(1, 0.5, 0.5) = 0.5, giving 540x960. Each side is truncated, then
            // held at 1 or more.
            int scaledWidth = (int) (frameWidth * scale);
            renderer.outputWidth = scaledWidth < 1 ? 1 : scaledWidth;
            int scaledHeight = (int) (frameHeight * scale);
            renderer.outputHeight = scaledHeight < 1 ? 1 : scaledHeight;
            SurfaceTexture surfaceTexture = renderer.inputTexture;
            // The input texture's buffer uses the unrotated source size, matching what the decoder
            // writes.
            surfaceTexture.setDefaultBufferSize(sourceWidth, sourceHeight);
            // The reader holds at most two RGBA_8888 images, with usage flags that let the GPU
            // both render into them and sample them. Its listener runs on the renderer's handler.
            ImageReader reader = ImageReader.newInstance(renderer.outputWidth, renderer.outputHeight,
                    PixelFormat.RGBA_8888, 2,
                    HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
            reader.setOnImageAvailableListener(new ImageReadyListener(renderer, 0), renderer.renderHandler);
            renderer.imageReader = reader;
            EGLDisplay display = renderer.eglDisplay;
            EGLConfig config = AndroidCompat.chooseConfig(display, false);
            // The EGL window surface is built over the reader's surface, so each buffer swap
            // delivers one image to the ImageReader.
            renderer.outputSurface = EGL14.eglCreateWindowSurface(display, config,
                    renderer.imageReader.getSurface(), new int[]{EGL14.EGL_NONE}, 0);
            if (Intrinsics.areEqual(renderer.outputSurface, EGL14.EGL_NO_SURFACE)) {
                Logger2.warn("足迹 Live GPU 窗口创建失败");
                return;
            }
            Surface decoderSurface = renderer.inputWindow;
            // For HDR sources, the SDR transfer request must be in the format before configure.
            if (hdr) {
                format.setInteger(MediaFormat.KEY_COLOR_TRANSFER_REQUEST, MediaFormat.COLOR_TRANSFER_SDR_VIDEO);
            }
            mediaCodec.configure(format, decoderSurface, null, 0);
            // After configure, the input format shows whether the codec accepted the SDR request;
            // an HDR source without it throws CompatibleExportRequired before start.
            int colorTransferRequest = mediaCodec.getInputFormat()
                    .getInteger(MediaFormat.KEY_COLOR_TRANSFER_REQUEST, -1);
            if (hdr && colorTransferRequest != MediaFormat.COLOR_TRANSFER_SDR_VIDEO) {
                throw new CompatibleExportRequired();
            }
            mediaCodec.start();
            decoderStarted = true;
            sourceKey = media.id;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void close() {
        release();
    }

    /**
     * Returns the frame nearest timeUs, measured from the first decoded frame. It returns null
     * when the item has no live source or decoding cannot produce a usable frame. Calls with
     * increasing times continue from the current decoder position; a different item or an earlier
     * time reopens from the start.
     */
    public final Bitmap decodeFrame(FootprintMedia media, long timeUs) {
        if ((media != null ? media.liveSource : null) == null) {
            release();
            return null;
        }
        if (!Intrinsics.areEqual(sourceKey, media.id) || timeUs < requestedTimeUs) {
            release();
            // When opening fails, release runs again to free what openSource had built. An error
            // from that release is added as suppressed to the open failure unless it is the same
            // throwable, and the open failure is rethrown.
            try {
                openSource(media);
            } catch (Throwable error) {
                Throwable failure = ExceptionUtils.unwrap(error);
                if (failure == null) {
                    failure = error;
                }
                try {
                    release();
                } catch (Throwable releaseError) {
                    Throwable cause = ExceptionUtils.unwrap(releaseError);
                    if (cause == null) {
                        cause = releaseError;
                    }
                    if (cause != failure) {
                        ExceptionsKt.addSuppressed(failure, cause);
                    }
                }
                throw sneakyThrow(failure);
            }
        }
        requestedTimeUs = timeUs;
        // The target is clamped to the clip. With liveDurationMs 3000 the last valid time is
        // 2,999,999 µs, so a request for 5,000,000 becomes 2,999,999; a zero or negative duration
        // clamps every request to 0.
        long durationUs = media.liveDurationMs * 1000L - 1L;
        long targetUs = RangesKt.coerceIn(timeUs, 0L, durationUs < 0L ? 0L : durationUs);
        // Each pass obtains one pending frame, then either returns the previous bitmap or renders
        // the pending frame and moves on. The loop ends once output reaches end of stream.
        while (!outputEnded) {
            // cancelSignal is invoked on every pass of both loops, before any codec work.
            cancelSignal.invoke();
            // A pending buffer held back by an earlier call is reused instead of decoding a new
            // one.
            if (pendingOutputIndex < 0) {
                MediaCodec mediaCodec = codec;
                if (mediaCodec == null) {
                    Logger2.error("Required value was null.");
                    return null;
                }
                MediaExtractor mediaExtractor = extractor;
                if (mediaExtractor == null) {
                    Logger2.error("Required value was null.");
                    return null;
                }
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                // The 10-second deadline is set once per search for a frame and is not extended
                // when buffers arrive, so the whole search must finish within it.
                long deadline = SystemClock.uptimeMillis() + 10000L;
                while (!outputEnded) {
                    cancelSignal.invoke();
                    if (!inputEnded) {
                        // Input is fed without waiting. When the extractor has no more samples, an
                        // empty buffer with the end-of-stream flag is queued once, and inputEnded
                        // stops further feeding.
                        int inputIndex = mediaCodec.dequeueInputBuffer(0L);
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
                            if (inputBuffer == null) {
                                Logger2.error("Required value was null.");
                                return null;
                            }
                            int sampleSize = mediaExtractor.readSampleData(inputBuffer, 0);
                            if (sampleSize < 0) {
                                mediaCodec.queueInputBuffer(inputIndex, 0, 0, 0L,
                                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputEnded = true;
                            } else {
                                mediaCodec.queueInputBuffer(inputIndex, 0, sampleSize,
                                        mediaExtractor.getSampleTime(), 0);
                                mediaExtractor.advance();
                            }
                        }
                    }
                    // Waits up to 1000 µs for output. Format changes are checked only for HDR
                    // sources; for other sources they, and any other negative code, simply loop
                    // again.
                    int outputIndex = mediaCodec.dequeueOutputBuffer(info, 1000L);
                    if (outputIndex != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            if (SystemClock.uptimeMillis() < deadline) {
                                continue;
                            }
                            Logger2.warn("足迹 Live 解码无进展");
                            return null;
                        }
                        if (outputIndex >= 0) {
                            int flags = info.flags;
                            boolean eos = (flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                            // Only buffers that hold data and are not codec config become the
                            // pending frame, which ends the search. Other buffers are released
                            // without rendering, and an end-of-stream flag on one of them ends
                            // output.
                            if (info.size > 0 && (flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                                if (firstPresentationUs == null) {
                                    firstPresentationUs = info.presentationTimeUs;
                                }
                                pendingOutputIndex = outputIndex;
                                presentationTimeUs = info.presentationTimeUs;
                                lastFrameIsEos = eos;
                                decodedFrameCount++;
                                if (eos) {
                                    // An end-of-stream flag on a data buffer also marks input as
                                    // ended, so no more input is fed.
                                    inputEnded = true;
                                }
                                break;
                            }
                            mediaCodec.releaseOutputBuffer(outputIndex, false);
                            if (eos) {
                                outputEnded = true;
                            }
                        }
                    } else if (hdr) {
                        // HDR input must come out of the decoder as SDR with a non-BT.2020 standard.
                        if (mediaCodec.getOutputFormat().getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1)
                                == MediaFormat.COLOR_TRANSFER_SDR_VIDEO) {
                            if (mediaCodec.getOutputFormat().getInteger(MediaFormat.KEY_COLOR_STANDARD, -1)
                                    != MediaFormat.COLOR_STANDARD_BT2020) {
                                continue;
                            }
                            Logger2.warn("Live HDR 解码色域未转换，使用兼容导出");
                            return null;
                        }
                        Logger2.warn("设备无法将该 Live 的 HDR 画面转换为 SDR");
                        return null;
                    }
                }
            }
            // No pending frame here means output has ended, so the loop stops and the last
            // rendered bitmap is returned.
            if (pendingOutputIndex < 0) {
                break;
            }
            long frameUs = presentationTimeUs;
            Long firstUs = firstPresentationUs;
            if (firstUs == null) {
                Logger2.error("Required value was null.");
                return null;
            }
            long frameTimeUs = frameUs - firstUs.longValue();
            Bitmap last = lastBitmap;
            if (last != null) {
                // Example: with the last bitmap at 33,333 µs, the pending frame at 66,666 µs and a
                // target of 40,000 µs, 6,667 < 26,666, so the last bitmap is returned and the
                // pending buffer stays held for the next call. On a tie, the pending frame is
                // rendered.
                long lastTimeUs = lastBitmapTimeUs;
                // Keep the previous frame when it is closer to the target than the pending one.
                if (frameTimeUs > lastTimeUs && targetUs < frameTimeUs
                        && targetUs - lastTimeUs < frameTimeUs - targetUs) {
                    return last;
                }
            }
            // Otherwise the pending frame is rendered even while it is still before the target, so
            // each pass advances by one frame.
            int outputIndex = pendingOutputIndex;
            pendingOutputIndex = -1;
            MediaCodec mediaCodec = codec;
            // Releasing with render set to true sends the buffer to the decoder's output surface.
            // The renderer then waits on its output queue before the frame is latched into the
            // input texture.
            mediaCodec.releaseOutputBuffer(outputIndex, true);
            long expectedTimestampUs = presentationTimeUs;
            FootprintRenderer renderer = gpuRenderer;
            renderer.awaitQueue(renderer.outputQueue, "足迹 Live 解码超时");
            renderer.makeCurrent(renderer.inputSurface);
            SurfaceTexture surfaceTexture = renderer.inputTexture;
            surfaceTexture.updateTexImage();
            // SurfaceTexture timestamps are in nanoseconds; dividing by 1000 gives microseconds. A
            // difference above 1 µs from the released buffer means the texture holds a different
            // frame, so null is returned.
            if (Math.abs(surfaceTexture.getTimestamp() / 1000L - expectedTimestampUs) > 1L) {
                Logger2.warn("足迹 Live 帧时间不一致");
                return null;
            }
            surfaceTexture.getTransformMatrix(renderer.transform);
            renderer.releaseImages();
            renderer.drawTexture(renderer.textures[0], renderer.transform, renderer.rotation,
                    renderer.outputSurface, renderer.outputWidth, renderer.outputHeight);
            // On SDK levels below 33, all GL work is forced to complete before the swap.
            if (Build.VERSION.SDK_INT < 33) {
                GLES20.glFinish();
            }
            if (!EGL14.eglSwapBuffers(renderer.eglDisplay, renderer.outputSurface)) {
                Logger2.warn("Check failed.");
                return null;
            }
            // After the swap, the renderer waits on its ready queue before acquiring the image.
            // The image is kept in the renderer, and its fence is awaited before the hardware
            // buffer is read.
            renderer.awaitQueue(renderer.readyQueue, "足迹 Live GPU 转换超时");
            Image image = renderer.imageReader.acquireNextImage();
            if (image == null) {
                Logger2.warn("足迹 Live 缓冲区为空");
                return null;
            }
            renderer.image = image;
            ImageSync.awaitFence(image, "足迹 Live 同步超时");
            HardwareBuffer hardwareBuffer = renderer.image.getHardwareBuffer();
            if (hardwareBuffer == null) {
                Logger2.error("Required value was null.");
                return null;
            }
            Bitmap bitmap;
            // The bitmap wraps the image's hardware buffer as sRGB, and the local HardwareBuffer
            // handle is closed on both paths once wrapping is done.
            try {
                bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, ColorSpace.get(ColorSpace.Named.SRGB));
            } catch (Throwable error) {
                AutoCloseableKt.closeFinally(hardwareBuffer, error);
                throw error;
            }
            AutoCloseableKt.closeFinally(hardwareBuffer, null);
            if (bitmap == null) {
                Logger2.warn("足迹 Live 纹理导入失败");
                return null;
            }
            // The new bitmap becomes both the renderer's frame bitmap and the frame compared
            // against on the next pass. If its buffer also carried end of stream, the loop ends
            // after this frame.
            renderer.frameBitmap = bitmap;
            lastBitmap = bitmap;
            lastBitmapTimeUs = frameTimeUs;
            if (lastFrameIsEos) {
                outputEnded = true;
            }
        }
        // After the loop, the last rendered bitmap is returned; when the target lies beyond the
        // clip this is the final frame. It is null only when no frame was rendered since the
        // source was opened.
        Bitmap result = lastBitmap;
        if (result != null) {
            return result;
        }
        Logger2.warn("Live 视频没有可解码画面");
        return null;
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it. The unchecked cast to T lets
     * the compiler accept the throw, and the RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the path visibly ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
