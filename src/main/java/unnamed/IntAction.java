package unnamed;

import android.opengl.GLES20;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Deletes a compiled shader once the program no longer needs it, or after a failed compile (kinds 6, 7 and 8). */
public final class IntAction implements Function0 {
    public final int shader;
    public final int kind;

    public IntAction(int shader, int kind) {
        this.shader = shader;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GLES20.glDeleteShader(this.shader);
        return Unit.INSTANCE;
    }
}
