// GlDeleteTask: one GL release step of a frame renderer's targets: kinds 0 and 4 delete a framebuffer, the others a texture.
package unnamed;

import android.opengl.GLES20;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GlDeleteTask implements Function0 {
    public final int id;
    public final int kind;

    public GlDeleteTask(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 4:
                GLES20.glDeleteFramebuffers(1, new int[]{this.id}, 0);
                break;
            default:
                GLES20.glDeleteTextures(1, new int[]{this.id}, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
