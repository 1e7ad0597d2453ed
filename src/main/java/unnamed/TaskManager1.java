package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 17: deletes the Live encoder's frame texture while its context is current (as EglTask 2 deletes the program). */
public final class TaskManager1 implements Function0 {
    public final int kind;
    public final EglFrameRenderer renderer;
    public final int[] textures;

    public TaskManager1(int kind, EglFrameRenderer renderer, int[] textures) {
        this.kind = kind;
        this.renderer = renderer;
        this.textures = textures;
    }

    @Override
    public final Object invoke() {
        if (EGL14.eglGetCurrentContext().equals(this.renderer.context)) {
            GLES20.glDeleteTextures(this.textures.length, this.textures, 0);
        }
        return Unit.INSTANCE;
    }
}
