package unnamed;

import android.opengl.EGLContext;
import android.opengl.EGLSurface;

/** The Live encoder's EGL context and window surface, with the cleanup stack that releases them (EglTask 0). */
public final class LiveEglSession {
    public final EGLContext context;
    public final EGLSurface surface;
    public final CleanupStack cleanup;

    public LiveEglSession(EGLContext context, EGLSurface surface, CleanupStack cleanup) {
        this.context = context;
        this.surface = surface;
        this.cleanup = cleanup;
    }
}
