package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// FootprintReleaseAction: one release step of FootprintRenderer.close (the kind picks it); each skips what the failed constructor never made.
public final class FootprintReleaseAction implements Function0 {
    public final FootprintRenderer renderer;
    public final int kind;

    public FootprintReleaseAction(FootprintRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FootprintRenderer r = this.renderer;
        switch (this.kind) {
            case 0:
                if (r.eglContext != null && r.eglContext != EGL14.EGL_NO_CONTEXT) {
                    EGL14.eglDestroyContext(r.eglDisplay, r.eglContext);
                }
                r.eglContext = EGL14.EGL_NO_CONTEXT;
                break;
            case 1:
                if (r.eglDisplay != null && r.eglDisplay != EGL14.EGL_NO_DISPLAY) {
                    EGL14.eglTerminate(r.eglDisplay);
                }
                r.eglDisplay = EGL14.EGL_NO_DISPLAY;
                break;
            case 2:
                r.renderThread.quitSafely();
                break;
            case 3:
                if (r.renderer != null) r.renderer.destroy();
                break;
            case 4:
                r.outputNode.discardDisplayList();
                break;
            case 5:
                r.contentNode.discardDisplayList();
                break;
            case 6:
                r.recorder.close();
                break;
            case 7:
                if (r.outputWindow != null) r.outputWindow.release();
                break;
            case 8:
                if (r.outputTexture != null) r.outputTexture.release();
                break;
            case 9:
                if (r.inputWindow != null) r.inputWindow.release();
                break;
            case 10:
                if (r.inputTexture != null) r.inputTexture.release();
                break;
            case 11:
                r.releaseImages();
                r.lastBitmap = null;
                break;
            case 14:
                if (r.renderer != null) r.renderer.stop();
                break;
            case 15:
                r.releaseOutputSurface();
                break;
            case 16:
                if (r.program != 0) GLES20.glDeleteProgram(r.program);
                break;
            case 17:
                if (r.textures[0] != 0) GLES20.glDeleteTextures(2, r.textures, 0);
                break;
            case 18:
                if (r.eglDisplay != EGL14.EGL_NO_DISPLAY) EGL14.eglMakeCurrent(r.eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                break;
            case 19:
                if (r.inputSurface != null && r.inputSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(r.eglDisplay, r.inputSurface);
                r.inputSurface = EGL14.EGL_NO_SURFACE;
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
