/*
 * Composites a footprint layout into a window Surface through EGL. renderFrame records the layout
 * into two RenderNodes, a HardwareRenderer draws them into a Surface backed by outputTexture, and
 * after a wait on exportQueue the latched texture is drawn as a full-screen quad onto the EGL
 * window surface with a presentation timestamp before the buffers are swapped. The constructor
 * builds the EGL, GL and rendering objects in a fixed order and calls close if any step throws.
 * lastRequest and lastBitmap let a repeated frame skip recording and re-present the previous
 * texture.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.SurfaceTexture;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FootprintRenderer implements AutoCloseable {

    /**
     * Output size in pixels; renderFrame scales the 1080-wide content by width / 1080 horizontally
     * and by height / config.contentHeight vertically.
     */
    public final int width;

    public final int height;

    /**
     * Layout settings; its contentHeight is the height contentNode is positioned at and recorded
     * with.
     */
    public final FrameTable config;

    /**
     * Called at the start of every renderFrame and between each 20 ms poll in awaitQueue, so it
     * runs on this thread while a frame is pending.
     */
    public final Function0 waiter;
    public final HandlerThread renderThread;
    public final Handler renderHandler;
    /**
     * Each of the three queues holds at most one item; awaitQueue only needs one element to appear
     * and ignores its value.
     */
    public final ArrayBlockingQueue exportQueue;
    public final ArrayBlockingQueue outputQueue;

    public final ArrayBlockingQueue readyQueue;

    public EGLDisplay eglDisplay;
    /**
     * Set by the first close so any later call returns at once.
     */
    public boolean closed;

    public EGLContext eglContext;

    public EGLSurface inputSurface;
    public EGLSurface outputSurface;
    public ImageReader imageReader;
    public Image image;

    public Bitmap frameBitmap;
    /**
     * Two texture names from glGenTextures: index 0 backs inputTexture and index 1 backs
     * outputTexture, the one presentFrame draws.
     */
    public final int[] textures;
    public final int program;
    public final int positionLocation;

    public final int transformLocation;
    public final int rotationLocation;
    public final int sourceLocation;
    public final SurfaceTexture inputTexture;

    public final Surface inputWindow;
    public final SurfaceTexture outputTexture;
    public final Surface outputWindow;
    public final RenderNode outputNode;

    public final RenderNode contentNode;

    public final RecordingLayer recorder;

    public final HardwareRenderer renderer;

    /**
     * Copy of the last request that went through full composition, paired with lastBitmap; a match
     * in renderFrame skips recording and GPU composition.
     */
    public FootprintStoryFrame lastRequest;

    public Bitmap lastBitmap;

    public int stepX;

    public int stepY;
    /**
     * Four 2D corner positions (8 floats, 32 bytes) spanning clip space from -1 to 1, drawn as one
     * quad covering the whole viewport.
     */
    public final FloatBuffer vertexBuffer;

    public final float[] scratchMatrix;
    /**
     * Filled by outputTexture.getTransformMatrix after each latch and reused by presentFrame, so a
     * repeated frame keeps the same orientation.
     */
    public final float[] transform;
    public int frameCount;
    /** The Live source's rotation and its frame's size in the ImageReader (LiveFrameDecoder sets them when it opens a source). */
    public int rotation;
    public int outputWidth;
    public int outputHeight;

    /**
     * Polls every 20 ms and runs the waiter between polls. After 10 seconds it fails with str
     * (IllegalStateException).
     */
    public final void awaitQueue(ArrayBlockingQueue arrayBlockingQueue, String str) {
        try {
            // The deadline is fixed once: started at uptime 5,000 ms the wait gives up at 15,000
            // ms, after at most about 500 polls of 20 ms.
            long jUptimeMillis = SystemClock.uptimeMillis() + 10000;
            while (true) {
                // Any element ends the wait; what it holds is not read.
                if (arrayBlockingQueue.poll(20L, TimeUnit.MILLISECONDS) != null) {
                    return;
                }
                this.waiter.invoke();
                if (SystemClock.uptimeMillis() >= jUptimeMillis) {
                    Failures.failIllegalState(str);
                    return;
                }
            }
        } catch (Throwable th) {
            // poll's InterruptedException and anything thrown by the waiter or the failure call
            // pass through unchanged rather than wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Recycles frameBitmap and closes image, nulling each so a second call does nothing.
     */
    public final void releaseImages() {
        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.frameBitmap = null;
        Image image = this.image;
        if (image != null) {
            image.close();
        }
        this.image = null;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;

        // The release steps go to ExceptionUtils.closeAll in the listed order; close is also
        // reached from the constructor's failure path, when later fields may still hold their
        // initial values.
        ExceptionUtils.closeAll(null, new FootprintReleaseAction(this, 14), new FootprintReleaseAction(this, 3), new FootprintReleaseAction(this, 4), new FootprintReleaseAction(this, 5), new FootprintReleaseAction(this, 6), new FootprintReleaseAction(this, 7), new FootprintReleaseAction(this, 8), new FootprintReleaseAction(this, 9), new FootprintReleaseAction(this, 10), new FootprintReleaseAction(this, 11), new FootprintReleaseAction(this, 15), new FootprintReleaseAction(this, 16), new FootprintReleaseAction(this, 17), new FootprintReleaseAction(this, 18), new FootprintReleaseAction(this, 19), new CacheSeed(18), new FootprintReleaseAction(this, 0), new FootprintReleaseAction(this, 1), new FootprintReleaseAction(this, 2));
    }

    public final void releaseOutputSurface() {
        // Destroys outputSurface only when one exists, then sets it back to EGL_NO_SURFACE so a
        // repeat call skips this block.
        if (!Intrinsics.areEqual(this.outputSurface, EGL14.EGL_NO_SURFACE)) {
            // Binds the context to inputSurface first, so it stays current on a surface that is
            // still alive once outputSurface is destroyed.
            EGLSurface eGLSurface = this.inputSurface;
            eGLSurface.getClass();
            makeCurrent(eGLSurface);
            EGL14.eglDestroySurface(this.eglDisplay, this.outputSurface);
            this.outputSurface = EGL14.EGL_NO_SURFACE;
        }
        // imageReader is closed and cleared whether or not an EGL output surface existed.
        ImageReader imageReader = this.imageReader;
        if (imageReader != null) {
            imageReader.close();
        }
        this.imageReader = null;
    }

    /**
     * Draws texture i through program onto eGLSurface over a viewport of i3 by i4 pixels, with
     * fArr as the transform uniform and i2 as the rotation uniform; presentFrame passes
     * outputTexture's name, its saved transform and rotation 0.
     */
    public final void drawTexture(int i, float[] fArr, int i2, EGLSurface eGLSurface, int i3, int i4) {
        makeCurrent(eGLSurface);
        GLES20.glViewport(0, 0, i3, i4);
        GLES20.glDisable(3042);
        GLES20.glUseProgram(this.program);
        GLES20.glEnableVertexAttribArray(this.positionLocation);
        ((Buffer) this.vertexBuffer).position(0);
        GLES20.glVertexAttribPointer(this.positionLocation, 2, 5126, false, 0, (Buffer) this.vertexBuffer);
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, i);
        GLES20.glUniform1i(this.sourceLocation, 0);
        GLES20.glUniformMatrix4fv(this.transformLocation, 1, false, fArr, 0);
        GLES20.glUniform1i(this.rotationLocation, i2);
        // Draws the four vertices of vertexBuffer so the quad covers the whole viewport.
        GLES20.glDrawArrays(5, 0, 4);
        GLES20.glDisableVertexAttribArray(this.positionLocation);
        // A single error check follows the whole sequence; a failure is only logged and the draw
        // is not retried.
        if (GLES20.glGetError() != 0) {
            Logger2.error("足迹 GPU 传输失败");
        }
    }

    public final void makeCurrent(EGLSurface eGLSurface) {
        // The same surface is bound for both drawing and reading; a failed bind is logged but not
        // thrown.
        if (!EGL14.eglMakeCurrent(this.eglDisplay, eGLSurface, eGLSurface, this.eglContext)) {
            Logger2.error("足迹 GPU 绑定失败");
        }
    }

    /**
     * j is a presentation time in microseconds, converted to nanoseconds in presentFrame.
     */
    public final void renderFrame(FootprintStoryFrame routePoint, Bitmap bitmap, long j) {
        FrameTable layoutConfig = this.config;
        this.waiter.invoke();
        FootprintStoryFrame routePointCopyWith = FootprintStoryFrame.copyWith(routePoint, null, 1015);
        // A cache hit needs an equal copy and the very same Bitmap object (==), not merely an
        // equal one; it re-presents the last texture with the new timestamp j.
        if (Intrinsics.areEqual(this.lastRequest, routePointCopyWith) && this.lastBitmap == bitmap) {
            presentFrame(j);
            return;
        }
        RenderNode renderNode = this.contentNode;
        // Records the layout at its own 1080 by contentHeight size into contentNode; endRecording
        // in finally leaves the node usable even if drawing throws.
        RecordingCanvas recordingCanvasBeginRecording = renderNode.beginRecording();
        recordingCanvasBeginRecording.getClass();
        try {
            ObjectUtils.drawContent(recordingCanvasBeginRecording, layoutConfig, layoutConfig.contentHeight, routePoint, bitmap, this.recorder, false, false);
        } finally {
            renderNode.endRecording();
        }
        RenderNode renderNode2 = this.outputNode;
        RecordingCanvas recordingCanvasBeginRecording2 = renderNode2.beginRecording();
        recordingCanvasBeginRecording2.getClass();
        try {
            // Example: width 720 and height 1280 with contentHeight 1920 scale both axes by about
            // 0.667, so the content fills the output node.
            recordingCanvasBeginRecording2.scale(this.width / 1080.0f, (float) this.height / layoutConfig.contentHeight);
            recordingCanvasBeginRecording2.drawRenderNode(renderNode);
            ObjectUtils.drawOverlay(recordingCanvasBeginRecording2, layoutConfig, layoutConfig.contentHeight, routePoint);
        } finally {
            renderNode2.endRecording();
        }
        // syncAndDraw's result is tested against a bit mask; any set bit returns early without
        // presenting or updating the cache.
        if ((this.renderer.createRenderRequest().setWaitForPresent(false).syncAndDraw() & 6) != 0) {
            Logger2.error("Check failed.");
            return;
        }
        // Blocks until exportQueue receives an item or 10 seconds pass.
        awaitQueue(this.exportQueue, "足迹 GPU 合成超时");
        EGLSurface eGLSurface = this.inputSurface;
        eGLSurface.getClass();
        // updateTexImage latches into the texture of the current context, so the context is bound
        // on inputSurface first.
        makeCurrent(eGLSurface);
        SurfaceTexture surfaceTexture = this.outputTexture;
        surfaceTexture.getClass();
        surfaceTexture.updateTexImage();
        // The latched frame's transform is saved for this presentation and for later repeated
        // ones.
        surfaceTexture.getTransformMatrix(this.transform);
        presentFrame(j);
        // The cache is written only after a full composition, so a frame that returned early at
        // the check above is composed again next time.
        this.lastRequest = routePointCopyWith;
        this.lastBitmap = bitmap;
        // Both display lists are dropped once their output sits in the texture; the next
        // non-matching frame records them from scratch.
        renderNode2.discardDisplayList();
        renderNode.discardDisplayList();
    }

    public final void presentFrame(long j) {
        int i = this.textures[1];
        EGLSurface eGLSurface = this.inputSurface;
        eGLSurface.getClass();
        // Draws textures[1], the output texture, with the saved transform and rotation 0 across
        // the full width by height.
        drawTexture(i, this.transform, 0, eGLSurface, this.width, this.height);
        EGLDisplay eGLDisplay = this.eglDisplay;
        // The timestamp is passed in nanoseconds, so j = 33,333 µs becomes 33,333,000 ns; if it
        // cannot be set, no swap happens for this frame.
        if (!EGLExt.eglPresentationTimeANDROID(this.eglDisplay, eGLSurface, j * 1000)) {
            Logger2.error("Check failed.");
        } else if (!EGL14.eglSwapBuffers(eGLDisplay, eGLSurface)) {
            Logger2.error("足迹编码提交失败");
        }
    }

    /**
     * i and i2 become width and height, which size the output texture's buffer and outputNode;
     * clickAction is stored as the waiter.
     */
    public FootprintRenderer(Surface surface, int i, int i2, FrameTable thumbnailSource, Function0 clickAction) {
        surface.getClass();
        thumbnailSource.getClass();
        clickAction.getClass();
        this.width = i;
        this.height = i2;
        this.config = thumbnailSource;
        this.waiter = clickAction;
        // The thread is started before its looper is read; both SurfaceTextures deliver their
        // frame-available callbacks on this thread through renderHandler.
        HandlerThread handlerThread = new HandlerThread("footprint-surfaces");
        handlerThread.start();
        this.renderThread = handlerThread;
        this.renderHandler = new Handler(handlerThread.getLooper());
        this.exportQueue = new ArrayBlockingQueue(1);
        this.outputQueue = new ArrayBlockingQueue(1);
        this.readyQueue = new ArrayBlockingQueue(1);
        // These sentinel values let close tell which EGL objects were actually created if setup
        // fails part way.
        this.eglDisplay = EGL14.EGL_NO_DISPLAY;
        this.eglContext = EGL14.EGL_NO_CONTEXT;
        this.outputSurface = EGL14.EGL_NO_SURFACE;
        this.inputSurface = EGL14.EGL_NO_SURFACE;
        this.textures = new int[2];
        this.stepX = 1;
        this.stepY = 1;
        this.outputNode = new RenderNode("footprint-output");
        this.contentNode = new RenderNode("footprint-content");
        this.recorder = new RecordingLayer();
        HardwareRenderer hardwareRenderer = new HardwareRenderer();
        this.renderer = hardwareRenderer;
        FloatBuffer floatBufferAsFloatBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        floatBufferAsFloatBuffer.put(new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f});
        ((Buffer) floatBufferAsFloatBuffer).position(0);
        this.vertexBuffer = floatBufferAsFloatBuffer;
        this.scratchMatrix = new float[16];
        this.transform = new float[16];
        try {
            EGLDisplay eGLDisplayEglGetDisplay = EGL14.eglGetDisplay(0);
            this.eglDisplay = eGLDisplayEglGetDisplay;
            // eglInitialize writes version numbers into the two arrays, which are then discarded.
            if (Intrinsics.areEqual(eGLDisplayEglGetDisplay, EGL14.EGL_NO_DISPLAY) || !EGL14.eglInitialize(eGLDisplayEglGetDisplay, new int[2], 0, new int[2], 0)) {
                throw new IllegalStateException("Check failed.");
            }
            EGLDisplay eGLDisplay = this.eglDisplay;
            eGLDisplay.getClass();
            EGLConfig eGLConfig = AndroidCompat.chooseConfig(eGLDisplay, true);
            this.eglContext = EGL14.eglCreateContext(eGLDisplay, eGLConfig, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
            if (Intrinsics.areEqual(this.eglContext, EGL14.EGL_NO_CONTEXT)) {
                throw new IllegalStateException("Check failed.");
            }
            // The passed Surface becomes the EGL window surface that presentFrame draws to and
            // swaps.
            this.inputSurface = EGL14.eglCreateWindowSurface(eGLDisplay, eGLConfig, surface, new int[]{12344}, 0);
            if (Intrinsics.areEqual(this.inputSurface, EGL14.EGL_NO_SURFACE)) {
                throw new IllegalStateException("Check failed.");
            }
            EGLSurface eGLSurface = this.inputSurface;
            eGLSurface.getClass();
            makeCurrent(eGLSurface);
            if (!EGL14.eglSwapInterval(this.eglDisplay, 1)) {
                throw new IllegalStateException("Check failed.");
            }
            // Attribute and uniform locations are looked up by the names the program declares; a
            // name not found yields -1.
            this.program = AndroidCompat.createProgram();
            this.positionLocation = GLES20.glGetAttribLocation(this.program, "position");
            this.transformLocation = GLES20.glGetUniformLocation(this.program, "transform");
            this.rotationLocation = GLES20.glGetUniformLocation(this.program, "rotation");
            this.sourceLocation = GLES20.glGetUniformLocation(this.program, "source");
            GLES20.glGenTextures(2, this.textures, 0);
            // Both textures get identical filtering and wrapping parameters.
            for (int i3 = 0; i3 < 2; i3++) {
                GLES20.glBindTexture(36197, this.textures[i3]);
                GLES20.glTexParameteri(36197, 10241, 9729);
                GLES20.glTexParameteri(36197, 10240, 9729);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
            }
            SurfaceTexture surfaceTexture = new SurfaceTexture(this.textures[0]);
            surfaceTexture.setOnFrameAvailableListener(new FootprintFrameListener(this, 0), this.renderHandler);
            this.inputTexture = surfaceTexture;
            this.inputWindow = new Surface(this.inputTexture);
            SurfaceTexture surfaceTexture2 = new SurfaceTexture(this.textures[1]);
            // Sizing this texture's buffer to width by height makes the HardwareRenderer's frames
            // match the output resolution.
            surfaceTexture2.setDefaultBufferSize(this.width, this.height);
            surfaceTexture2.setOnFrameAvailableListener(new FootprintFrameListener(this, 1), this.renderHandler);
            this.outputTexture = surfaceTexture2;
            this.outputWindow = new Surface(this.outputTexture);
            this.outputNode.setPosition(0, 0, this.width, this.height);
            // contentNode keeps the layout's own coordinate space; the scale in renderFrame maps
            // it onto outputNode.
            this.contentNode.setPosition(0, 0, 1080, this.config.contentHeight);
            hardwareRenderer.setName("footprint-export");
            // Opacity, root node and target surface are set before start so the first syncAndDraw
            // renders into outputWindow.
            hardwareRenderer.setOpaque(true);
            hardwareRenderer.setContentRoot(this.outputNode);
            hardwareRenderer.setSurface(this.outputWindow);
            hardwareRenderer.start();
        } catch (Throwable th) {
            Throwable throwableT = th;
            Throwable th2;
            try {
                // Logger2.unwrap may return a different throwable to report; null keeps the
                // original one.
                Throwable throwableT2 = Logger2.unwrap(throwableT);
                if (throwableT2 != null) {
                    throwableT = throwableT2;
                }
                th2 = throwableT;
            } catch (Throwable th4) {
                // If unwrapping itself throws, that error is what gets rethrown and close is
                // skipped.
                th2 = th4;
                throwableT = null;
            }
            // On the normal failure path close releases whatever was built, and a different error
            // thrown by close is attached as suppressed to the original.
            if (throwableT != null) {
                try {
                    close();
                } catch (Throwable th3) {
                    Throwable throwableT3 = Logger2.unwrap(th3);
                    if (throwableT3 != null) {
                        th3 = throwableT3;
                    }
                    if (th3 != throwableT) {
                        ExceptionsKt.addSuppressed(throwableT, th3);
                    }
                }
            }
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
