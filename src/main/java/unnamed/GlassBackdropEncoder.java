/*
 * Composites each decoded video frame with a rounded glass panel, a rim, tints and an overlay, and
 * submits the result to an encoder Surface through EGL. Per frame, acquireSourceTimestamp latches
 * the decoded buffer into external texture 0, then renderGlassFrame draws it into an ImageReader,
 * wraps the image as a Bitmap, records it into two RenderNodes, lets HardwareRenderer draw them
 * into the glass SurfaceTexture, and draws that texture onto the encoder surface. Each GPU
 * hand-off blocks in awaitQueue on one of three single-slot queues, while availability callbacks
 * are delivered on a dedicated HandlerThread. All GL work shares one EGL context, which
 * makeCurrent switches between the reader and encoder surfaces.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.ui.util.MathHelpersKt;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.HardwareRenderer;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.ExceptionsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Ref;

/**
 * Holds the GPU, surface and thread resources created in the constructor; close releases them and
 * may run while some fields are still unassigned, since the constructor calls it on failure.
 */
public final class GlassBackdropEncoder implements AutoCloseable {
    /**
     * Size of the intermediate frame: the ImageReader, the glass SurfaceTexture buffer and the
     * backdrop node all use it, while the final encoder viewport uses outputWidth and
     * outputHeight.
     */
    public final int width;
    public final int height;
    /**
     * Rotation uniform used when drawing the decoded source texture into the reader surface.
     */
    public final int sourceRotation;
    public final BackdropSettings settings;
    public final Function0 framePacer;
    public final int outputWidth;
    public final int outputHeight;
    /**
     * Inverted as (360 - rotationDegrees) % 360 for the final encoder draw, so 90 becomes 270 and
     * 0 stays 0.
     */
    public final int rotationDegrees;

    public final HandlerThread renderThread;
    public final Handler renderHandler;
    /**
     * Each queue holds at most one element and awaitQueue takes one per wait, so a second signal
     * has no slot until the first is taken.
     */
    public final ArrayBlockingQueue decodeReadyQueue;
    public final ArrayBlockingQueue gpuDoneQueue;
    public final ArrayBlockingQueue renderDoneQueue;
    /**
     * Index 0 backs the decoded source SurfaceTexture, index 1 the glass SurfaceTexture that
     * HardwareRenderer draws into.
     */
    public final int[] textureIds;
    public final ImageReader imageReader;
    public final HardwareRenderer hardwareRenderer;
    public final RenderNode backdropNode;
    public final RenderNode glassNode;
    public final RectF bounds;
    public final Path clipPath;
    public final Paint bitmapPaint;
    public final Paint gradientPaint;
    public final Paint rimPaint;
    public final Paint shadowPaint;
    /**
     * Four clip-space corners ordered for a triangle strip that covers the whole viewport.
     */
    public final FloatBuffer quadBuffer;
    /**
     * Filled by getTransformMatrix after each updateTexImage and passed to the shader's transform
     * uniform.
     */
    public final float[] sourceTransform;
    public final float[] glassTransform;
    /**
     * Wraps the watermark source whose refCount the constructor raised.
     */
    public CleanupStack watermarkRef;
    public final EGLDisplay display;
    public final EGLContext context;
    /**
     * Window surface on the encoder's input Surface; final frames are swapped here with a
     * presentation timestamp.
     */
    public final EGLSurface encoderSurface;
    /**
     * Window surface over the ImageReader; swapping it hands the drawn source frame to the reader.
     */
    public final EGLSurface readerSurface;
    public final int programId;
    public final int positionLocation;
    public final int transformLocation;
    public final int rotationLocation;
    public final int sourceLocation;
    /**
     * Volatile so a read through getFrameIndex on another thread sees the latest stored value.
     */
    public volatile int frameIndex = 0;
    /**
     * Set once by close; close returns early when it is already set, and renderGlassFrame checks
     * it before drawing.
     */
    public boolean closed;

    public final SurfaceTexture sourceTexture;
    public final Surface sourceSurface;
    public final SurfaceTexture glassTexture;
    public final Surface glassSurface;

    public GlassBackdropEncoder(
            Surface surface,
            int sourceBufferWidth,
            int sourceBufferHeight,
            int surfaceWidth,
            int surfaceHeight,
            int rotation,
            BackdropSettings settings,
            Function0 framePacer,
            int outputWidth,
            int outputHeight,
            int rotationDegrees
    ) {
        this.width = surfaceWidth;
        this.height = surfaceHeight;
        this.sourceRotation = rotation;
        this.settings = settings;
        this.framePacer = framePacer;
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.rotationDegrees = rotationDegrees;

        // Frame and image callbacks are delivered on this thread's looper, which lets them run
        // while another thread blocks in awaitQueue.
        HandlerThread handlerThread = new HandlerThread("standard-video-backdrop");
        handlerThread.start();
        this.renderThread = handlerThread;
        Handler handler = new Handler(handlerThread.getLooper());
        this.renderHandler = handler;
        this.decodeReadyQueue = new ArrayBlockingQueue(1);
        this.gpuDoneQueue = new ArrayBlockingQueue(1);
        this.renderDoneQueue = new ArrayBlockingQueue(1);
        this.textureIds = new int[2];
        // Two RGBA_8888 images usable both as GPU render targets and as sampled buffers;
        // renderGlassFrame wraps each acquired image's buffer as a Bitmap.
        ImageReader imageReader = ImageReader.newInstance(
                surfaceWidth,
                surfaceHeight,
                PixelFormat.RGBA_8888,
                2,
                HardwareBuffer.USAGE_GPU_COLOR_OUTPUT | HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE
        );
        this.imageReader = imageReader;
        this.hardwareRenderer = new HardwareRenderer();
        this.backdropNode = new RenderNode("standard-video-backdrop");
        this.glassNode = new RenderNode("standard-video-library-glass");

        BackdropSettings backdrop = this.settings;
        // Glass panel rectangle in frame coordinates; the panel is drawn translated to its
        // top-left, so its local drawing uses 0..width and 0..height.
        this.bounds = new RectF(backdrop.glassLeft, backdrop.glassTop, backdrop.glassRight, backdrop.glassBottom);
        Path path = new Path();
        float cornerRadius = this.settings.cornerRadius;
        path.addRoundRect(this.bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        this.clipPath = path;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float width = this.bounds.width();
        float height = this.bounds.height();
        Paint gradientPaint = new Paint();
        // Diagonal highlight toward (width, 0.7 × height): with null positions the three colors
        // are spaced evenly, so alpha 56 at the start, 20 halfway, transparent at the end, and
        // CLAMP keeps everything beyond transparent.
        gradientPaint.setShader(
                new LinearGradient(
                        0f,
                        0f,
                        width,
                        height * 0.7f,
                        new int[]{
                                Color.argb(56, 255, 255, 255),
                                Color.argb(20, 255, 255, 255),
                                Color.TRANSPARENT
                        },
                        null,
                        Shader.TileMode.CLAMP
                )
        );
        this.gradientPaint = gradientPaint;

        BackdropSettings backdropSettings = this.settings;
        if (backdropSettings.rimEnabled) {
            float rimWidth = this.bounds.width();
            float rimHeight = this.bounds.height();
            float cornerRadius2 = this.settings.cornerRadius;
            float rimWidthSetting = this.settings.rimWidth;
            float angleProgress = this.settings.rimAngleProgress;
            float rimStrength = this.settings.rimStrength;
            float rimCanvasWidth = rimWidth;
            float rimCanvasHeight = rimHeight;
            float rimRadius = cornerRadius2;
            float rimWidth2 = rimWidthSetting;
            float progress = angleProgress;
            float strength = rimStrength;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Floor keeps the blur radius rimWidthPx × 0.25 above zero even when the rim width
            // setting is zero or negative.
            float rimWidthPx = Math.max(rimWidth2, 0.01f);
            paint.setColor(Color.WHITE);
            // Strength is clamped to 0..1 and mapped to at most half opacity: 1.0 gives
            // round(127.5) = 128, 0.5 gives round(63.75) = 64.
            paint.setAlpha(MathKt.roundToInt(RangesKt.coerceIn(strength, 0.0f, 1.0f) * 127.5f));
            paint.setStyle(Paint.Style.STROKE);
            // Half the rim width, capped at half the panel's shorter side. The rim is drawn inside
            // the panel clip, which cuts off the outer half of the centered stroke, so doubling
            // the rounded-up value leaves that value visible inside: rim width 3 gives 1.5, ceil
            // 2, stroke 4.
            float strokeWidth = Math.min(Math.min(rimCanvasWidth, rimCanvasHeight) / 2f, 0.5f * rimWidthPx);
            paint.setStrokeWidth((float) Math.ceil(strokeWidth) * 2f);
            paint.setMaskFilter(new BlurMaskFilter(rimWidthPx * 0.25f, BlurMaskFilter.Blur.NORMAL));
            // PLUS adds the rim color to the pixels beneath, brightening the edge.
            paint.setBlendMode(BlendMode.PLUS);
            // Progress 0 gives 24°, 1 gives 74°, 0.5 gives 49°; the shader receives it in radians.
            float angle = MathHelpersKt.lerp(24.0f, 74.0f, progress);
            RuntimeShader rimShader;
            // RuntimeShader only exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                rimShader = RimShaders.create();
                RimShaders.setSize(rimShader, rimCanvasWidth, rimCanvasHeight);
                RimShaders.setCornerRadii(rimShader, rimRadius, rimRadius, rimRadius, rimRadius);
                RimShaders.applyBaseUniforms(rimShader);
                RimShaders.setAngle(rimShader, (float) Math.toRadians((double) angle));
                RimShaders.applyFinalUniforms(rimShader);
            } else {
                rimShader = null;
            }
            // Below API 33 the paint keeps a plain white blurred stroke without the shader.
            paint.setShader(rimShader);
            this.rimPaint = paint;
        } else {
            this.rimPaint = null;
        }

        // Vertical darkening from transparent at the panel's top to black at alpha 15 at its
        // bottom.
        Paint shadowPaint = new Paint();
        shadowPaint.setShader(
                new LinearGradient(
                        0.0f,
                        0.0f,
                        0.0f,
                        this.bounds.height(),
                        0,
                        Color.argb(15, 0, 0, 0),
                        Shader.TileMode.CLAMP
                )
        );
        this.shadowPaint = shadowPaint;
        // Direct buffer in native order, since glVertexAttribPointer reads client memory; the
        // position is reset to 0 after the put so reading starts at the first vertex.
        FloatBuffer quadBuffer = ByteBuffer.allocateDirect(8 * java.lang.Float.BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        quadBuffer.put(new float[]{
                -1.0f, -1.0f,
                 1.0f, -1.0f,
                -1.0f,  1.0f,
                 1.0f,  1.0f
        });
        ((Buffer) quadBuffer).position(0);
        this.quadBuffer = quadBuffer;
        this.sourceTransform = new float[16];
        this.glassTransform = new float[16];

        try {
            // Release state is checked and the count raised under the source's lock so both change
            // together; a released source aborts construction.
            WatermarkSource sourceRef = this.settings.watermark;
            CleanupStack acquired;
            synchronized (sourceRef) {
                if (sourceRef.released) throw new IllegalStateException("导出水印已释放");
                sourceRef.refCount = sourceRef.refCount + 1;
                acquired = new CleanupStack(sourceRef);
            }
            this.watermarkRef = acquired;

            // Any EGL failure below throws into the catch block, which closes what was already
            // created.
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            this.display = display;
            // eglInitialize runs only when a display was found; the version numbers go into
            // throwaway arrays.
            boolean versionOk = !display.equals(EGL14.EGL_NO_DISPLAY) &&
                    EGL14.eglInitialize(display, new int[2], 0, new int[2], 0);
            if (!versionOk) {
                int err = EGL14.eglGetError();
                CharsKt.checkRadix(16);
                // Error code is formatted in base 16 without padding, e.g. 12289 becomes 3001.
                String hex = Integer.toString(err, 16);
                throw new IllegalStateException(("视频 EGL 初始化失败 error=0x" + hex).toString());
            }
            EGLConfig encodeConfig = AndroidCompat.chooseConfig(display, true);
            // OpenGL ES 2 context created with the config chosen for the encoder surface; both
            // window surfaces are used with this single context.
            EGLContext ctx = EGL14.eglCreateContext(
                    display, encodeConfig, EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            this.context = ctx;
            if (this.context.equals(EGL14.EGL_NO_CONTEXT)) {
                throw new IllegalStateException("无法创建视频 EGL 上下文");
            }
            EGLSurface encSurf = EGL14.eglCreateWindowSurface(
                    display, encodeConfig, surface, new int[]{EGL14.EGL_NONE}, 0);
            this.encoderSurface = encSurf;
            // The reader surface gets its own config, chosen with false.
            EGLConfig adoptConfig = AndroidCompat.chooseConfig(display, false);
            EGLSurface rdSurf = EGL14.eglCreateWindowSurface(
                    display, adoptConfig, imageReader.getSurface(), new int[]{EGL14.EGL_NONE}, 0);
            this.readerSurface = rdSurf;
            // Both surfaces are checked together so the message can report which one failed.
            boolean surfOk = !encSurf.equals(EGL14.EGL_NO_SURFACE) &&
                    !rdSurf.equals(EGL14.EGL_NO_SURFACE);
            if (!surfOk) {
                boolean encOk = !encSurf.equals(EGL14.EGL_NO_SURFACE);
                boolean rgbOk = !rdSurf.equals(EGL14.EGL_NO_SURFACE);
                int err = EGL14.eglGetError();
                CharsKt.checkRadix(16);
                String hex = Integer.toString(err, 16);
                StringBuilder msg = new StringBuilder().append("视频 EGL 窗口失败")
                        .append(" encoder=").append(encOk)
                        .append(" rgba=").append(rgbOk)
                        .append(" error=0x").append(hex);
                throw new IllegalStateException(msg.toString());
            }
            // A context must be current before the program and textures are created, since GL
            // object creation applies to the current context.
            this.makeCurrent(this.encoderSurface);
            this.programId = AndroidCompat.createProgram();
            this.positionLocation = GLES20.glGetAttribLocation(this.programId, "position");
            this.transformLocation = GLES20.glGetUniformLocation(this.programId, "transform");
            this.rotationLocation = GLES20.glGetUniformLocation(this.programId, "rotation");
            this.sourceLocation = GLES20.glGetUniformLocation(this.programId, "source");
            // SurfaceTexture sources need external OES textures; linear filtering smooths scaling
            // and edge clamping keeps edge samples from wrapping to the opposite side.
            GLES20.glGenTextures(2, this.textureIds, 0);
            for (int i = 0; i < 2; i++) {
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.textureIds[i]);
                GLES20.glTexParameteri(
                        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                        GLES20.GL_TEXTURE_MIN_FILTER,
                        GLES20.GL_LINEAR
                );
                GLES20.glTexParameteri(
                        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                        GLES20.GL_TEXTURE_MAG_FILTER,
                        GLES20.GL_LINEAR
                );
                GLES20.glTexParameteri(
                        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                        GLES20.GL_TEXTURE_WRAP_S,
                        GLES20.GL_CLAMP_TO_EDGE
                );
                GLES20.glTexParameteri(
                        GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                        GLES20.GL_TEXTURE_WRAP_T,
                        GLES20.GL_CLAMP_TO_EDGE
                );
            }

            SurfaceTexture sourceTexture = new SurfaceTexture(this.textureIds[0]);
            // The producer writes at the source buffer size, which may differ from width and
            // height; drawTexture scales it to the viewport.
            sourceTexture.setDefaultBufferSize(sourceBufferWidth, sourceBufferHeight);
            sourceTexture.setOnFrameAvailableListener(new FrameAvailableAdapter(this, 0), this.renderHandler);
            this.sourceTexture = sourceTexture;
            this.sourceSurface = new Surface(sourceTexture);

            SurfaceTexture glassTexture = new SurfaceTexture(this.textureIds[1]);
            // Matches the frame size because HardwareRenderer draws the full backdrop node into
            // this buffer.
            glassTexture.setDefaultBufferSize(this.width, this.height);
            glassTexture.setOnFrameAvailableListener(new FrameAvailableAdapter(this, 1), this.renderHandler);
            this.glassTexture = glassTexture;
            this.glassSurface = new Surface(this.glassTexture);

            imageReader.setOnImageAvailableListener(new ImageReaderListener(this, 1), this.renderHandler);

            this.backdropNode.setPosition(0, 0, this.width, this.height);
            // Panel size rounded up and kept at least 1 pixel: a width of 240.3 gives 241, a width
            // of 0 gives 1.
            int libW = Math.max((int) Math.ceil((double) this.bounds.width()), 1);
            int libH = Math.max((int) Math.ceil((double) this.bounds.height()), 1);
            this.glassNode.setPosition(0, 0, libW, libH);
            Outline outline = new Outline();
            // Outline clipping rounds the glass node's corners with the same radius as clipPath.
            outline.setRoundRect(0, 0, libW, libH, this.settings.cornerRadius);
            this.glassNode.setOutline(outline);
            this.glassNode.setClipToOutline(true);

            float libraryWidth = this.bounds.width();
            float libraryHeight = this.bounds.height();
            BackdropSettings settings1 = this.settings;
            // Called once with the panel size and glass settings; renderGlassFrame does not call
            // it again, only re-recording the node's content.
            GlassRendering.applyGlassEffect(
                    this.glassNode,
                    libraryWidth,
                    libraryHeight,
                    settings1.cornerRadius,
                    settings1.glassBlur,
                    settings1.glassRefractionHeight,
                    settings1.glassRefractionAmount,
                    settings1.glassDispersion
            );
            this.hardwareRenderer.setName("standard-video-backdrop-library");
            // Opaque fits because the backdrop bitmap covers the whole frame on every draw.
            this.hardwareRenderer.setOpaque(true);
            this.hardwareRenderer.setContentRoot(this.backdropNode);
            // The renderer draws into glassSurface, so its frames arrive at glassTexture, texture
            // 1.
            this.hardwareRenderer.setSurface(this.glassSurface);
            this.hardwareRenderer.start();
        } catch (Throwable error) {
            // When unwrapping yields null the original throwable is kept as the cause to rethrow.
            Throwable cause = ExceptionUtils.unwrapCause(error);
            if (cause == null) {
                cause = error;
            }

            // release what was already set up, keeping the original failure
            try {
                this.close();
            } catch (Throwable closeError) {
                Throwable closeCause = ExceptionUtils.unwrapCause(closeError);
                if (closeCause == null) {
                    closeCause = closeError;
                }

                // Throwable rejects adding itself as its own suppressed exception, hence the
                // identity check.
                if (closeCause != cause) {
                    ExceptionsKt.addSuppressed(cause, closeCause);
                }
            }

            throw sneakyThrow(cause);
        }
    }

    /**
     * Blocks until one element can be taken from queue, polling in 50 ms slices for up to 10
     * seconds and invoking framePacer before each poll, so about 200 polls fit in the window. Past
     * the deadline, timeoutMessage goes to Logger2.fail; an interruption is rethrown unchecked
     * through sneakyThrow.
     */
    public final void awaitQueue(ArrayBlockingQueue queue, String timeoutMessage) {
        try {
            long deadlineMs = SystemClock.uptimeMillis() + 10000L;

            do {
                this.framePacer.invoke();
                if (queue.poll(50L, TimeUnit.MILLISECONDS) != null) {
                    return;
                }
            } while (SystemClock.uptimeMillis() < deadlineMs);

            Logger2.fail(timeoutMessage);
        } catch (InterruptedException interrupted) {
            throw sneakyThrow(interrupted);
        }
    }

    /**
     * Must precede renderGlassFrame for each frame: it latches the newest decoded buffer into
     * texture 0 and refreshes sourceTransform, which renderGlassFrame then draws. Returns the
     * SurfaceTexture timestamp, which is in nanoseconds.
     */
    public final long acquireSourceTimestamp() {
        this.awaitQueue(this.decodeReadyQueue, "等待视频解码画面超时");
        // updateTexImage updates the texture in the current GL context, so the shared context is
        // made current first.
        this.makeCurrent(this.encoderSurface);
        SurfaceTexture texture = this.sourceTexture;
        texture.updateTexImage();
        texture.getTransformMatrix(this.sourceTransform);
        return texture.getTimestamp();
    }

    /**
     * The first call sets closed and later calls return at once. The actions run through
     * ExceptionUtils.closeAll in the listed order; each of the four flags is shared between one
     * ViewCleanupAction and the MediaExportTask after them. May run from the constructor's catch
     * block before every field has been assigned.
     */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        Ref.BooleanRef renderCleanup = new Ref.BooleanRef();
        Ref.BooleanRef imageCleanup = new Ref.BooleanRef();
        Ref.BooleanRef textureCleanup = new Ref.BooleanRef();
        Ref.BooleanRef rendererCleanup = new Ref.BooleanRef();

        ExceptionUtils.closeAll(
                (Throwable) null,
                new ViewCleanupAction(this, renderCleanup, 0),
                new ViewCleanupAction(this, imageCleanup, 1),
                new ViewCleanupAction(this, textureCleanup, 2),
                new ViewCleanupAction(this, rendererCleanup, 3),
                new MediaExportTask(renderCleanup, imageCleanup, textureCleanup, rendererCleanup, this, 1),
                new EglReleaseTask(this, 0),
                new EglReleaseTask(this, 1),
                new EglReleaseTask(this, 2),
                new EglReleaseTask(this, 3),
                new EglReleaseTask(this, 4),
                new EglReleaseTask(this, 5),
                new EglReleaseTask(this, 8),
                new EglReleaseTask(this, 9),
                new EglReleaseTask(this, 10),
                new PreviewAssetFactory(17),
                new EglReleaseTask(this, 11),
                new EglReleaseTask(this, 12),
                new EglReleaseTask(this, 13),
                new EglReleaseTask(this, 14)
        );
    }

    /**
     * Draws one external texture as a full-viewport quad onto eglSurface, making it current first;
     * the shader gets transform as its texture matrix and rotation as an integer. Both hops use
     * it: source texture into the reader surface, and glass texture into the encoder surface.
     */
    public final void drawTexture(
            int textureId,
            float[] transform,
            int rotation,
            EGLSurface eglSurface,
            int width,
            int height
    ) {
        this.makeCurrent(eglSurface);
        GLES20.glViewport(0, 0, width, height);
        // Blending off so each draw replaces the target's pixels instead of mixing with what was
        // there.
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glUseProgram(this.programId);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        ((Buffer) this.quadBuffer).position(0);
        // The buffer position is reset first because the pointer reads from the buffer's current
        // position.
        GLES20.glVertexAttribPointer(
                this.positionLocation,
                2,
                GLES20.GL_FLOAT,
                false,
                0,
                this.quadBuffer
        );
        // Unit 0 is bound and the sampler uniform set to 0 to match it.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(this.sourceLocation, 0);
        GLES20.glUniformMatrix4fv(this.transformLocation, 1, false, transform, 0);
        GLES20.glUniform1i(this.rotationLocation, rotation);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        // One check after the draw catches errors from any GL call above; they are reported
        // through Logger2.error rather than thrown.
        if (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
            Logger2.error("视频 GPU 传输失败");
        }
    }

    /**
     * Draws whatever texture 0 and sourceTransform hold, so acquireSourceTimestamp must have run
     * for the same frame. Past image acquisition, the Image, the wrapped Bitmap and both display
     * lists are released in finally blocks on success and on failure.
     */
    public final void renderGlassFrame(long presentationTimeUs) {
        if (this.closed) {
            Logger2.error("Check failed.");
        } else {
            this.framePacer.invoke();
            long startMs = SystemClock.uptimeMillis();
            int textureId = this.textureIds[0];
            // Drawn at frame size, not output size, so the ImageReader image matches width and
            // height.
            this.drawTexture(textureId, this.sourceTransform, this.sourceRotation, this.readerSurface, this.width, this.height);
            // Below API 33 all GL commands are completed before the buffer is queued to the
            // reader.
            if (Build.VERSION.SDK_INT < 33) {
                GLES20.glFinish();
            }

            if (!EGL14.eglSwapBuffers(this.display, this.readerSurface)) {
                Logger2.error("无法提交视频 GPU 帧");
            } else {
                // acquireNextImage is attempted only after a signal arrives on gpuDoneQueue.
                this.awaitQueue(this.gpuDoneQueue, "等待视频 GPU 转换超时");
                Image image = this.imageReader.acquireNextImage();
                if (image == null) {
                    Logger2.error("视频 GPU 缓冲区为空");
                } else {
                    long copiedMs = SystemClock.uptimeMillis();
                    Throwable imageFailure = null;
                    try {
                        // The image's fence is awaited before its buffer is read, so GPU writes
                        // into it have finished.
                        GlassRendering.awaitImageFence(image, "视频 GPU 输入同步超时");
                        HardwareBuffer hardwareBuffer = image.getHardwareBuffer();
                        if (hardwareBuffer == null) {
                            throw new IllegalStateException("视频硬件缓冲区不可用");
                        }

                        Bitmap bitmap;
                        try {
                            bitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, ColorSpace.get(ColorSpace.Named.SRGB));
                        } catch (Throwable wrapFailure) {
                            // The HardwareBuffer handle is closed on both paths, with the wrap
                            // failure passed along on error.
                            MotionPhotoUtils.closeResource(hardwareBuffer, wrapFailure);
                            throw wrapFailure;
                        }
                        MotionPhotoUtils.closeResource(hardwareBuffer, null);
                        if (bitmap == null) {
                            throw new IllegalStateException("无法导入视频 GPU 纹理");
                        }

                        try {
                            GlassState glassState = this.settings.glassState;
                            float glassTop = this.bounds.top;
                            this.bounds.height();
                            GlassStates.prepare(glassState);
                            RecordingCanvas glassCanvas = this.glassNode.beginRecording();
                            // Shifted by the panel's top-left so the panel-sized node holds the
                            // pixels behind the glass at its origin.
                            glassCanvas.drawBitmap(bitmap, -this.bounds.left, -this.bounds.top, this.bitmapPaint);
                            this.glassNode.endRecording();
                            RecordingCanvas backdropCanvas = this.backdropNode.beginRecording();
                            // Full frame first; the panel and overlay are painted over it.
                            backdropCanvas.drawBitmap(bitmap, 0.0F, 0.0F, this.bitmapPaint);
                            // Two saves: the inner one carries the clip and translation and is
                            // popped by restore before the overlay; restoreToCount then returns to
                            // the state before both.
                            int saveCount = backdropCanvas.save();
                            backdropCanvas.save();
                            backdropCanvas.clipPath(this.clipPath);
                            backdropCanvas.translate(this.bounds.left, this.bounds.top);
                            backdropCanvas.drawRenderNode(this.glassNode);
                            // Inside the clip this tints only the rounded panel, by black at alpha
                            // 15.
                            backdropCanvas.drawColor(Color.argb(15, 0, 0, 0));
                            backdropCanvas.drawRect(0.0F, 0.0F, this.bounds.width(), this.bounds.height(), this.gradientPaint);
                            backdropCanvas.drawRect(0.0F, 0.0F, this.bounds.width(), this.bounds.height(), this.shadowPaint);
                            // Drawn last inside the clip, so clipPath cuts the outer half of the
                            // rim stroke.
                            Paint rimPaint = this.rimPaint;
                            if (rimPaint != null) {
                                float radius = this.settings.cornerRadius;
                                backdropCanvas.drawRoundRect(0.0F, 0.0F, this.bounds.width(), this.bounds.height(), radius, radius, rimPaint);
                            }

                            backdropCanvas.restore();
                            // Drawn after the inner restore, so the overlay uses frame coordinates
                            // and is not clipped to the panel.
                            Bitmap overlay = this.settings.overlayBitmap(presentationTimeUs);
                            backdropCanvas.drawBitmap(overlay, this.settings.overlayX, this.settings.overlayY, this.bitmapPaint);
                            backdropCanvas.restoreToCount(saveCount);
                            this.backdropNode.endRecording();
                            long recordedMs = SystemClock.uptimeMillis();
                            // Not waiting for present lets the call return once the draw is
                            // issued; the code then waits on renderDoneQueue before using the
                            // glass texture.
                            int syncResult = this.hardwareRenderer.createRenderRequest()
                                    .setWaitForPresent(false)
                                    .syncAndDraw();
                            // bits 2 and 4 of the sync result report a failed draw
                            if ((syncResult & 6) != 0) {
                                // Mask 6 lets a result of 1 or 8 pass, since 1 & 6 and 8 & 6 are
                                // both 0, while 2, 4 or 6 throw.
                                throw new IllegalStateException(("玻璃库硬件渲染失败: " + syncResult).toString());
                            }

                            long syncedMs = SystemClock.uptimeMillis();
                            this.awaitQueue(this.renderDoneQueue, "等待玻璃库渲染超时");
                            long renderedMs = SystemClock.uptimeMillis();
                            this.makeCurrent(this.encoderSurface);
                            // Latches the frame HardwareRenderer just produced into texture 1 and
                            // refreshes glassTransform.
                            this.glassTexture.updateTexImage();
                            this.glassTexture.getTransformMatrix(this.glassTransform);
                            this.drawTexture(
                                    this.textureIds[1],
                                    this.glassTransform,
                                    (360 - this.rotationDegrees) % 360,
                                    this.encoderSurface,
                                    this.outputWidth,
                                    this.outputHeight
                            );
                            // Converted to nanoseconds for EGL, e.g. 33366 µs becomes 33,366,000
                            // ns; it must be set before the swap that submits the frame.
                            if (!EGLExt.eglPresentationTimeANDROID(
                                    this.display,
                                    this.encoderSurface,
                                    1000L * presentationTimeUs
                            )
                            ) {
                                throw new IllegalStateException("Check failed.");
                            }

                            if (!EGL14.eglSwapBuffers(this.display, this.encoderSurface)) {
                                throw new IllegalStateException("无法提交玻璃视频编码帧");
                            }

                            // Releases the latched glass image once it has been submitted to the
                            // encoder.
                            this.glassTexture.releaseTexImage();
                            long encodedMs = SystemClock.uptimeMillis();
                            // Logged only for frames over 100 ms and the frame at pts 0; each
                            // figure is the gap between consecutive checkpoints, so copy covers
                            // the source draw, GPU wait and image acquire, and wait covers the
                            // renderDoneQueue wait.
                            if (encodedMs - startMs > 100L || presentationTimeUs == 0L) {
                                Log.i(
                                        "HMGlassTest",
                                        "glass pts=" + presentationTimeUs
                                                + " copy=" + (copiedMs - startMs)
                                                + " record=" + (recordedMs - copiedMs)
                                                + " sync=" + (syncedMs - recordedMs)
                                                + " wait=" + (renderedMs - syncedMs)
                                                + " encode=" + (encodedMs - renderedMs)
                                                + " result=" + syncResult
                                );
                            }
                        } finally {
                            // Runs before the outer finally, so each frame drops its recordings
                            // and Bitmap before its Image is closed.
                            this.glassNode.discardDisplayList();
                            this.backdropNode.discardDisplayList();
                            bitmap.recycle();
                        }
                    } catch (Throwable failure) {
                        // The failure is kept for closeResource while the original is rethrown
                        // unchanged.
                        imageFailure = failure;
                        throw failure;
                    } finally {
                        MotionPhotoUtils.closeResource(image, imageFailure);
                    }
                }
            }
        }
    }

    public final int getFrameIndex() {
        return this.frameIndex;
    }

    /**
     * Binds surface for both drawing and reading with the shared context, reporting failures
     * through Logger2.error. Swap interval 1 is requested on every bind, asking EGL to wait at
     * least one interval per swap on the bound surface.
     */
    public final void makeCurrent(EGLSurface surface) {
        boolean encodeConfig = EGL14.eglMakeCurrent(this.display, surface, surface, this.context);
        if (!encodeConfig) {
            Logger2.error("无法绑定视频 GPU 窗口");
        } else {
            boolean ctx = EGL14.eglSwapInterval(this.display, 1);
            if (!ctx) {
                Logger2.error("无法启用视频 GPU 逐帧提交");
            }

        }
    }

    // lets checked throwables pass through methods that do not declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(...) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
