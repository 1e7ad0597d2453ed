/*
 * Wraps one teardown step for a GlassBackdropEncoder as a no-argument function, with kind choosing
 * which resource is released: the encoder's surfaces and textures, its GL textures and program,
 * its EGL surfaces, context and display, its image reader, or its render thread. Each call runs
 * exactly one step and returns Unit, which lets kind 4 hand two further steps to
 * ExceptionUtils.closeAll as plain function objects.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EglReleaseTask implements Function0 {
    public final int kind;
    public final GlassBackdropEncoder encoder;

    public EglReleaseTask(GlassBackdropEncoder encoder, int kind) {
        this.kind = kind;
        this.encoder = encoder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        GlassBackdropEncoder glassBackdropEncoder = this.encoder;
        switch (i) {
            case 0:
                glassBackdropEncoder.sourceSurface.release();
                break;
            case 1:
                glassBackdropEncoder.glassSurface.release();
                break;
            case 2:
                glassBackdropEncoder.sourceTexture.release();
                break;
            case 3:
                glassBackdropEncoder.glassTexture.release();
                break;
            case 4:
                // Kind 4 first makes the encoder surface current, so the texture and program
                // deletes in kinds 6 and 7 act on that EGL context, and only then passes both
                // steps to ExceptionUtils.closeAll.
                glassBackdropEncoder.makeCurrent(glassBackdropEncoder.encoderSurface);
                ExceptionUtils.closeAll(null, new EglReleaseTask(glassBackdropEncoder, 6), new EglReleaseTask(glassBackdropEncoder, 7));
                break;
            case 5:
                // Kind 5 binds no draw surface, no read surface and no context on the display,
                // which releases the calling thread's current context.
                EGLDisplay display = glassBackdropEncoder.display;
                EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                break;
            case 6:
                // Deletes two texture names starting at index 0 of textureIds, so that array must
                // hold at least two entries.
                GLES20.glDeleteTextures(2, glassBackdropEncoder.textureIds, 0);
                break;
            case 7:
                GLES20.glDeleteProgram(glassBackdropEncoder.programId);
                break;
            case 8:
                EGL14.eglDestroySurface(glassBackdropEncoder.display, glassBackdropEncoder.readerSurface);
                break;
            case 9:
                EGL14.eglDestroySurface(glassBackdropEncoder.display, glassBackdropEncoder.encoderSurface);
                break;
            case 10:
                EGL14.eglDestroyContext(glassBackdropEncoder.display, glassBackdropEncoder.context);
                break;
            case 11:
                EGL14.eglTerminate(glassBackdropEncoder.display);
                break;
            case 12:
                glassBackdropEncoder.imageReader.close();
                break;
            case 13:
                // quitSafely lets messages already queued run before the render thread's looper
                // stops; any kind not listed, such as 14, then waits up to 2000 ms for that thread
                // to end.
                glassBackdropEncoder.renderThread.quitSafely();
                break;
            default:
                try {
                    glassBackdropEncoder.renderThread.join(2000L);
                } catch (InterruptedException e) {
                    // Passed on unchanged; run() declares no checked exceptions.
                    throw sneakyThrow(e);
                }
                break;
        }
        return unit;
    }

    /**
     * Rethrows any throwable without declaring a checked exception, because the cast to T is
     * unchecked and erased at run time; the RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
