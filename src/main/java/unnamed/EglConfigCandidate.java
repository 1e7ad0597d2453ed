package unnamed;

import android.opengl.EGLConfig;

/** An EGL config that the Live encoder's EGL setup (EglTask 0) may try, with its description for the log. */
public final class EglConfigCandidate {
    public final EGLConfig config;
    public final String description;

    public EglConfigCandidate(EGLConfig config, String description) {
        this.config = config;
        this.description = description;
    }
}
