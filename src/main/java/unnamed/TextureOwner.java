package unnamed;

import android.opengl.EGLContext;

/** The EGL context that made a renderer's textures (MergedActions 17 deletes them only on it). */
public final class TextureOwner {
    public EGLContext eglContext;
}
