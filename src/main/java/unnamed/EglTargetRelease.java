package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Destroys an EGL object of the Live encoder's display: kind 0 a window surface, 1 a context (bound to it by BoundCall). */
public final class EglTargetRelease implements Function1 {
    public final EglFrameRenderer renderer;
    public final int kind;

    public EglTargetRelease(EglFrameRenderer renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target) {
        if (this.kind == 0) {
            EGL14.eglDestroySurface(this.renderer.display, (EGLSurface) target);
        } else {
            EGL14.eglDestroyContext(this.renderer.display, (EGLContext) target);
        }
        return Unit.INSTANCE;
    }
}
