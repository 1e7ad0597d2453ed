// No-capture actions; kind 3 is the dynamic preview card's dismiss, which has nothing to clear; kind 18 a FootprintRenderer release step.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheSeed implements Function0 {
    public final int kind;

    public CacheSeed(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return Unit.INSTANCE;
            case 18:
                // FootprintRenderer.close: the thread lets go of its EGL state.
                android.opengl.EGL14.eglReleaseThread();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
