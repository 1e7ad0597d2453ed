/*
 * Draws bitmaps as timed video frames through a private EGL context and a GLES20 textured quad.
 * The constructor records the calling thread and whatever EGL binding is current, then runs setup.
 * Setup registers its release steps in releaseHandlers, so a failed setup or a later close can
 * unwind them. drawFrame makes the renderer's context current for each frame, uploads the bitmap,
 * draws, stamps a presentation time and swaps. EGL failures are reported as warnings rather than
 * thrown. close flushes the release steps once, and only from the creating thread.
 */
package unnamed;

import kotlin.text.CharsKt;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EglFrameRenderer implements AutoCloseable {
    public final float alpha;
    public final Function0 dispatcher;
    public EGLContext context;
    public EGLDisplay display;
    public final int height;
    public int position;
    /**
     * Release steps gathered during construction; flushed with the setup failure, or with null
     * from close.
     */
    public final CleanupStack releaseHandlers;
    /**
     * EGL binding current before setup ran; close replaces it when some other context is current
     * at that time.
     */
    public EglBinding savedState;
    public final Surface surface;
    public int texture;
    public int texture3;
    public int uTextureSampler;
    public EGLSurface window;
    public final int width;
    /**
     * close compares the calling thread against this one and does nothing on any other thread.
     */
    public final Thread ownerThread;
    public FloatBuffer textureBuffer;
    public int program;
    public FloatBuffer positionBuffer;
    public int uAlpha;
    /**
     * Set only after the thread check passes, so a close attempted from another thread leaves the
     * renderer open.
     */
    public boolean closed;

    public EglFrameRenderer(Surface input, int width, int height, float alpha, Function0 inputs) {
        this.surface = input;
        this.width = width;
        this.height = height;
        this.alpha = alpha;
        this.dispatcher = inputs;
        this.releaseHandlers = new CleanupStack(0);
        this.ownerThread = Thread.currentThread();
        // Captured before setup runs, so it holds the caller's binding rather than anything setup
        // creates.
        this.savedState = captureCurrentEgl();
        // Registered before setup starts, so flush also receives it when setup fails part way
        // through.
        this.releaseHandlers.push(new EglTask(this, 4));
        // EglTask 0 sets up the display, context, window surface, program and texture, pushing their releases;
        // a failed setup releases what it made.
        try {
            new EglTask(this, 0).invoke();
        } catch (Throwable failure) {
            // Hands the failure to the release steps, then rethrows it unchanged and undeclared,
            // even when it is a checked exception.
            this.releaseHandlers.flush(failure);
            throw sneakyThrow(failure);
        }
    }

    /**
     * Reads the calling thread's current EGL display, context, draw surface (12377) and read
     * surface (12378) into one EglBinding. With nothing current, EGL returns its no-display,
     * no-context and no-surface handles rather than null.
     */
    public static EglBinding captureCurrentEgl() {
        return new EglBinding(EGL14.eglGetCurrentDisplay(),
                EGL14.eglGetCurrentContext(),
                EGL14.eglGetCurrentSurface(12377),
                EGL14.eglGetCurrentSurface(12378));
    }

    /**
     * Creates and compiles a shader of the given GL type and returns its handle. It throws
     * IllegalStateException carrying the driver's info log when the compile status (35713) is not
     * 1. Any throwable is first replaced by its root cause when ExceptionUtils finds one.
     * IntAction 7 then runs for the shader handle. An error from that cleanup is reduced to its
     * own root cause and attached as suppressed unless it is the very same object. The original
     * failure is then rethrown.
     */
    public static int compileShader(int type, String source) {
        int iGlCreateShader = GLES20.glCreateShader(type);
        try {
            GLES20.glShaderSource(iGlCreateShader, source);
            GLES20.glCompileShader(iGlCreateShader);
            int[] iArr = new int[1];
            GLES20.glGetShaderiv(iGlCreateShader, 35713, iArr, 0);
            if (iArr[0] != 1) {
                String strGlGetShaderInfoLog = GLES20.glGetShaderInfoLog(iGlCreateShader);
                throw new IllegalStateException(strGlGetShaderInfoLog.toString());
            }
            return iGlCreateShader;
        } catch (Throwable th) {
            Throwable failure = th;
            Throwable rootCause = ExceptionUtils.findRootCause(failure);
            if (rootCause != null) {
                failure = rootCause;
            }
            // Run the cleanup action; its own failure is kept as a suppressed exception
            try {
                ExceptionUtils.runCleanup(failure, new IntAction(iGlCreateShader, 7));
            } catch (Throwable cleanupError) {
                Throwable suppressed = cleanupError;
                Throwable cleanupCause = ExceptionUtils.findRootCause(suppressed);
                if (cleanupCause != null) {
                    suppressed = cleanupCause;
                }
                if (suppressed != failure) {
                    ExceptionsKt.addSuppressed(failure, suppressed);
                }
            }
            throw sneakyThrow(failure);
        }
    }

    /**
     * Appends the pending EGL error code in lowercase hex, so an eglGetError result of 12289 adds
     * " error=0x3001". Reading the error also resets it, so the message must be built right after
     * the failing EGL call.
     */
    public static String eglErrorMessage(String str) {
        int eglGetError = EGL14.eglGetError();
        CharsKt.checkRadix(16);
        String string = Integer.toString(eglGetError, 16);
        return EaseUtil.concat(str, " error=0x", string);
    }

    /**
     * Returns one attribute of an EGLConfig on the renderer's display, and throws if the display
     * field was never set. A failed query logs a warning and returns 0, which callers cannot tell
     * apart from a real value of 0.
     */
    public static final int getConfigAttrib(EglFrameRenderer eglFrameRenderer, EGLConfig eGLConfig, int i) {
        int[] iArr = new int[1];
        EGLDisplay eGLDisplay = eglFrameRenderer.display;
        if (eGLDisplay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("display");
            throw null;
        }
        if (EGL14.eglGetConfigAttrib(eGLDisplay, eGLConfig, i, iArr, 0)) {
            return iArr[0];
        }
        Logger2.warn(eglErrorMessage("Live EGL 属性读取失败"));
        return 0;
    }

    /**
     * Releases once. A call from another thread only logs a warning and leaves the renderer
     * usable.
     */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (Thread.currentThread() != this.ownerThread) {
            Logger2.warn("Live EGL 必须在创建线程释放");
            return;
        }
        this.closed = true;
        EglBinding binding = captureCurrentEgl();
        // When another context is current, that binding is kept in savedState and this renderer's
        // context is made current, so the release steps act on its objects.
        if (!binding.context.equals(this.context)) {
            this.savedState = binding;
        }

        if (!binding.context.equals(this.context)) {
            EGLDisplay eGLDisplay = this.display;
            if (eGLDisplay == null) {
                Intrinsics.throwUninitializedPropertyAccessException("display");
                throw null;
            }
            EGLSurface eGLSurface = this.window;
            if (eGLSurface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("window");
                throw null;
            }
            EGLContext eGLContext = this.context;
            if (eGLContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // If the switch fails, the error is logged and the release goes ahead anyway.
            if (!EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eGLContext)) {
                ExceptionUtils.log(eglErrorMessage("释放 Live EGL 前无法恢复其上下文"));
            }
        }

        // null tells flush there is no failure to report.
        this.releaseHandlers.flush(null);
    }

    /**
     * Draws one bitmap as a full frame and submits it with presentation time j in microseconds.
     * eglPresentationTimeANDROID takes nanoseconds, so j = 33333 becomes 33,333,000. Failed EGL
     * calls and a size mismatch log a warning and return instead of throwing; only unset fields
     * throw.
     */
    public final void drawFrame(Bitmap bitmap, long j) {
        EGLDisplay eGLDisplay = this.display;
        if (eGLDisplay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("display");
            throw null;
        }
        EGLSurface eGLSurface = this.window;
        if (eGLSurface == null) {
            Intrinsics.throwUninitializedPropertyAccessException("window");
            throw null;
        }
        EGLContext eGLContext = this.context;
        if (eGLContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        if (EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, eGLContext)) {
            int i = this.width;
            int i2 = this.height;
            // The viewport covers the whole width by height surface, and the frame is cleared to
            // opaque black (16384 selects the color buffer) before drawing.
            GLES20.glViewport(0, 0, i, i2);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(16384);
            GLES20.glUseProgram(this.program);
            FloatBuffer floatBuffer = this.positionBuffer;
            if (floatBuffer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("positionBuffer");
                throw null;
            }
            ((Buffer) floatBuffer).position(0);
            GLES20.glEnableVertexAttribArray(this.uTextureSampler);
            int i3 = this.uTextureSampler;
            FloatBuffer floatBuffer2 = this.positionBuffer;
            if (floatBuffer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("positionBuffer");
                throw null;
            }
            // Two floats (5126) per vertex go to the attribute whose location is held in
            // uTextureSampler. The texture coordinates below go to the location held in uAlpha.
            GLES20.glVertexAttribPointer(i3, 2, 5126, false, 0, (Buffer) floatBuffer2);
            FloatBuffer floatBuffer3 = this.textureBuffer;
            if (floatBuffer3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textureBuffer");
                throw null;
            }
            ((Buffer) floatBuffer3).position(0);
            GLES20.glEnableVertexAttribArray(this.uAlpha);
            int i4 = this.uAlpha;
            FloatBuffer floatBuffer4 = this.textureBuffer;
            if (floatBuffer4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textureBuffer");
                throw null;
            }
            GLES20.glVertexAttribPointer(i4, 2, 5126, false, 0, (Buffer) floatBuffer4);
            // The bitmap is uploaded into texture3, bound as a 2D texture on texture unit 0.
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(3553, this.texture3);
            // texSubImage2D only replaces pixels inside storage that already exists, so a bitmap
            // of any other size is rejected here rather than uploaded.
            if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
                GLUtils.texSubImage2D(3553, 0, 0, 0, bitmap, 6408, 5121);
                // Points the sampler uniform at location position to unit 0 and sets the float
                // uniform at location texture to alpha. It then draws 4 vertices as a triangle
                // strip (5), which makes one quad.
                GLES20.glUniform1i(this.position, 0);
                GLES20.glUniform1f(this.texture, this.alpha);
                GLES20.glDrawArrays(5, 0, 4);
                GLES20.glDisableVertexAttribArray(this.uTextureSampler);
                GLES20.glDisableVertexAttribArray(this.uAlpha);
                EGLDisplay eGLDisplay2 = this.display;
                if (eGLDisplay2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("display");
                    throw null;
                }
                EGLSurface eGLSurface2 = this.window;
                if (eGLSurface2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("window");
                    throw null;
                }
                // The presentation time must be set before eglSwapBuffers, because the swap
                // submits the frame carrying that time.
                if (EGLExt.eglPresentationTimeANDROID(eGLDisplay2, eGLSurface2, 1000L * j)) {
                    EGLDisplay eGLDisplay3 = this.display;
                    if (eGLDisplay3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("display");
                        throw null;
                    }
                    EGLSurface eGLSurface3 = this.window;
                    if (eGLSurface3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("window");
                        throw null;
                    }
                    if (EGL14.eglSwapBuffers(eGLDisplay3, eGLSurface3)) {
                        return;
                    }
                    Logger2.warn(eglErrorMessage("无法提交视频帧"));
                    return;
                }
                Logger2.warn("无法设置视频帧时间");
                return;
            }
            Logger2.warn("编码纹理尺寸不一致");
            return;
        }
        Logger2.warn("无法绑定编码器 EGL 上下文");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
